/*
 * Captures the selected and enabled states, background and content colors, a b1.d_2 leading icon,
 * a label, a click callback and change flags. Invoking the two-argument function forwards them,
 * with the composer, to NoteInputKt.quantityChip.
 */
package app.ui.scrap;

import app.pelverix.ui.NoteInputKt;
import d7.Unit;
import r7.Function0;
import r7.Function2;

public final class ColoredChipComposable implements Function2 {
    public final boolean $selected;
    public final boolean $enabled;
    public final long $background;
    public final long $contentColor;
    public final b1.d_2 $leadingIcon;
    public final String $label;
    public final Function0 $onClick;
    public final int $$changed;

    public ColoredChipComposable(boolean selected, boolean enabled, long background, long contentColor, b1.d_2 leadingIcon, String label, Function0 onClick, int changed) {
        this.$selected = selected;
        this.$enabled = enabled;
        this.$background = background;
        this.$contentColor = contentColor;
        this.$leadingIcon = leadingIcon;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Casts the composer to C0.p_2 and unboxes the flags Number before delegating, so a second
     * argument that is not a Number throws ClassCastException.
     */
    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // Only the captured $$changed reaches the callee, OR-ed with 1 and passed through
        // C0.d_2.c0; the flags argument is unused.
        NoteInputKt.quantityChip(this.$selected, this.$enabled, this.$background, this.$contentColor, this.$leadingIcon, this.$label, this.$onClick, composer, C0.d_2.c0(this.$$changed | 1));
    }
}
