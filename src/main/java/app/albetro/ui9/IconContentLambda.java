/*
 * Forwards a two-argument composable call to either PostoButton.postoButton or
 * ContactFormComposables.contactForm. The index picks the target, and both get the captured text,
 * click callback and content.
 */
package app.albetro.ui9;

import app.albetro.ui4.PostoButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final int $changed;
    public final K0.e_2 $content;
    public final Function0<Unit> $onClick;
    public final String $text;
    /**
     * Only 0 selects PostoButton.postoButton, and every other value selects
     * ContactFormComposables.contactForm.
     */
    public final int index;

    public IconContentLambda(String text, Function0<Unit> onClick, K0.e_2 content, int changed, int index) {
        this.index = index;
        this.$text = text;
        this.$onClick = onClick;
        this.$content = content;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.index) {
            case 0:
                PostoButton.postoButton(this.$text, this.$onClick, this.$content, (C0.p_2) composerObj, C0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ContactFormComposables.contactForm(this.$text, this.$onClick, this.$content, (C0.p_2) composerObj, C0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
