/*
 * Stores a DashboardUiState, its DashboardViewModel and the changed flags. When invoked with a
 * composer, it calls one of three DashboardScreen functions with them: kind 0 calls
 * DashboardContent, 1 calls DashboardActions, and any other value calls DashboardBody.
 */
package app.albetro.ui2;

public final class PairLambda implements t7.e_2 {
    public final int kind;
    public final DashboardUiState state;
    public final DashboardViewModel viewModel;
    public final int changed;

    /**
     * The ints come in reverse order to the fields: i is changed and i2 is kind, so swapping them
     * at a call site changes the branch.
     */
    public PairLambda(DashboardUiState dashboardUiState, DashboardViewModel dashboardViewModel, int i, int i2) {
        this.kind = i2;
        this.state = dashboardUiState;
        this.viewModel = dashboardViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags are computed once, before the switch, because every branch uses the same
        // value.
        int newChanged = C0.d_2.c0(this.changed | 1);
        switch (i) {
            case 0:
                DashboardScreen.DashboardContent(this.state, this.viewModel, composer, newChanged);
                return f7.B_2.a;
            case 1:
                DashboardScreen.DashboardActions(this.state, this.viewModel, composer, newChanged);
                return f7.B_2.a;
            default:
                DashboardScreen.DashboardBody(this.state, this.viewModel, composer, newChanged);
                return f7.B_2.a;
        }
    }
}
