/*
 * Stores two floats and change flags and, when invoked, calls
 * ProductionComposablesKt.SegmentedProgressBar with both floats in their stored order and the
 * composer.
 */
package app.ui.scrap;

import app.pelverix.ui.ProductionComposablesKt;
import d7.Unit;
import r7.Function2;

public final class FloatArgComposable implements Function2 {
    public final float $arg0;
    public final float $arg1;
    public final int $$changed;

    public FloatArgComposable(float arg0, float arg1, int changed) {
        this.$arg0 = arg0;
        this.$arg1 = arg1;
        this.$$changed = changed;
    }

    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // Ignores the incoming flags and passes $$changed | 1 through C0.d_2.c0 instead.
        ProductionComposablesKt.SegmentedProgressBar(this.$arg0, this.$arg1, composer, C0.d_2.c0(this.$$changed | 1));
    }
}
