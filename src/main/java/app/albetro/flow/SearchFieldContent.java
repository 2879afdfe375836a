/*
 * Holds a label, a modifier, two long values, a click handler and a flag word. On invoke it
 * forwards all of them to one of two button functions chosen by kind.
 */
package app.albetro.flow;

import app.albetro.promo.PartTranslationSteps;
import chat.ChatUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final b1.e_2 $entranceModifier;
    public final long $glowAlpha;
    public final int $kind;
    public final String $label;
    public final long $motion;
    public final Function0 $onClick;

    public SearchFieldContent(String label, b1.e_2 entranceModifier, long glowAlpha, long motion, Function0 onClick, int $changed, int i) {
        this.$kind = i;
        this.$label = label;
        this.$entranceModifier = entranceModifier;
        this.$glowAlpha = glowAlpha;
        this.$motion = motion;
        this.$onClick = onClick;
        this.$changed = $changed;
    }

    /**
     * Flag word, declared after the constructor but assigned in it. invoke ORs it with 1 before
     * passing it on.
     */
    public final int $changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int i = C0.d_2.c0(this.$changed | 1);
                PartTranslationSteps.LabeledIconButton(this.$label, this.$entranceModifier, this.$glowAlpha, this.$motion, this.$onClick, composer, i);
                return Unit.INSTANCE;
            // Every kind other than 0 reaches ChatUi.actionButton with the same five stored
            // values, in the same order as LabeledIconButton.
            default:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int i2 = C0.d_2.c0(this.$changed | 1);
                ChatUi.actionButton(this.$label, this.$entranceModifier, this.$glowAlpha, this.$motion, this.$onClick, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
