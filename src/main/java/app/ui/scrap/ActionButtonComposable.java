/*
 * Holds a label, a color, an enabled flag, a click callback and change flags, and when invoked as
 * a two-argument function passes them all, with the composer, to ProductionDialogs.quantityChip.
 */
package app.ui.scrap;

import app.pelverix.ui.ProductionDialogs;
import d7.Unit;
import r7.Function0;
import r7.Function2;

public final class ActionButtonComposable implements Function2 {
    public final String $label;
    public final long $color;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;

    public ActionButtonComposable(String label, long color, boolean enabled, Function0 onClick, int changed) {
        this.$label = label;
        this.$color = color;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Casts the first argument to C0.p_2 and unboxes the second as an int before delegating, then
     * returns Unit.INSTANCE whatever the callee did.
     */
    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // The incoming flags are not used; the captured $$changed with bit 0 set goes through
        // C0.d_2.c0 as the last argument.
        ProductionDialogs.quantityChip(this.$label, this.$color, this.$enabled, this.$onClick, composer, C0.d_2.c0(this.$$changed | 1));
    }
}
