/*
 * Zero-argument callback for TaskFilterViewModel. Kind 0 hands a new LoadCouponsJob to B7.H_2.v on
 * the view model's scope with no state check. Every other kind replaces the coupon state with a
 * CouponsUiState.copy of the current value.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOrResetAction implements Function0 {
    public final int kind;
    public final TaskFilterViewModel viewModel;

    public LaunchOrResetAction(TaskFilterViewModel taskFilterViewModel, int i) {
        this.kind = i;
        this.viewModel = taskFilterViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TaskFilterViewModel vm = this.viewModel;
                B7.H_2.v( androidx.lifecycle.S_2.i(vm), null, null, new LoadCouponsJob( vm, null), 3);
                return Unit.INSTANCE;
            default:
                E7.c0_2 mutableStateFlow = this.viewModel.state;
                // Reads the current state once, builds the copy from the six given values and 31,
                // and writes it back through f with a null first argument.
                mutableStateFlow.f( null, CouponsUiState.copy( (CouponsUiState) mutableStateFlow.getValue(), null, null, false, false, null, null, 31));
                return Unit.INSTANCE;
        }
    }
}
