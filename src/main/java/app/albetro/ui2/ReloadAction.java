/*
 * No-argument callback over a DashboardViewModel. Kind 0 starts a DashboardLoadContinuation
 * through D7.G_2.w, and any other kind calls load directly.
 */
package app.albetro.ui2;

public final class ReloadAction implements t7.a_2 {
    public final int kind;
    public final DashboardViewModel viewModel;

    public ReloadAction(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DashboardViewModel dashboardViewModel = this.viewModel;
                // busy is read from the current state when the callback runs, so no
                // DashboardLoadContinuation is started while the state reports busy.
                if (!((DashboardUiState) dashboardViewModel.state.getValue()).busy) {
                    D7.G_2.w(androidx.lifecycle.T_2.i(dashboardViewModel), null, null, new DashboardLoadContinuation(dashboardViewModel, null), 3);
                }
                return f7.B_2.a;
            case 1:
                this.viewModel.load();
                return f7.B_2.a;
            default:
                this.viewModel.load();
                return f7.B_2.a;
        }
    }
}
