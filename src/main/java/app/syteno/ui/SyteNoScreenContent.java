/*
 * A Function2 that re-runs SyteNoUiKt.RecoveryPreview with the captured column scope, CallPrompt,
 * t7.c_2 and Function0, each time it is called with a composer and an Integer. The flags are the
 * stored $changed with bit 0 set, passed through C0.d_2.c0, and both switch branches are
 * identical.
 */
package app.syteno.ui;

import app.albetro.promo.SyteNoUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyteNoScreenContent implements Function2 {
    public final int variant;
    public final int $changed;
    public final g0.D_2 $this_Column;
    public final t7.c_2 onNavigate;
    public final CallPrompt uiState;
    public final Function0 viewModel;

    /**
     * The CallPrompt argument is stored in uiState and the Function0 in viewModel. They reach
     * RecoveryPreview in the order column, uiState, onNavigate, viewModel.
     */
    public SyteNoScreenContent(g0.D_2 column, CallPrompt callPrompt, t7.c_2 onNavigate, Function0 viewModel, int changed, int variant) {
        this.variant = variant;
        this.$this_Column = column;
        this.uiState = callPrompt;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The second argument must be an Integer; it is unboxed and ignored.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = C0.d_2.c0(this.$changed | 1);
                SyteNoUiKt.RecoveryPreview(this.$this_Column, this.uiState, this.onNavigate, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = C0.d_2.c0(this.$changed | 1);
                SyteNoUiKt.RecoveryPreview(this.$this_Column, this.uiState, this.onNavigate, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
