/*
 * Zero-argument action bound to an AmbassadorViewModel. Kind 0 passes a new
 * GenerateAttackPlanRunner to B7.H_2.v, but only if the current StrategyUiState is not loading.
 * Every other kind calls refresh.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction2 implements Function0 {
    public final int kind;
    public final AmbassadorViewModel viewModel;

    public ViewModelAction2(AmbassadorViewModel ambassadorViewModel, int kind) {
        this.kind = kind;
        this.viewModel = ambassadorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AmbassadorViewModel ambassadorViewModel = this.viewModel;
                // Launch only while the current state is not already loading
                if (!((StrategyUiState) ambassadorViewModel.uiState.getValue()).isLoading) {
                    // The runner gets the view model and null, and androidx.lifecycle.S_2.i is
                    // applied to the same view model.
                    B7.H_2.v(androidx.lifecycle.S_2.i(ambassadorViewModel), null, null, new GenerateAttackPlanRunner(ambassadorViewModel, null), 3);
                }
                // Returns Unit whether or not the launch happened, so a caller cannot tell a
                // skipped call from a started one.
                return Unit.INSTANCE;
            // Kind 1 and the default branch both call refresh, so only kind 0 behaves differently.
            case 1:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
