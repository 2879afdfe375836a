package automations.state;

import androidx.lifecycle.ViewModel;

public final class AutomationsViewModel3 extends ViewModel {
    public final G7.G_2 state;
    /**
     * Starts with filter ALL and both boolean flags false.
     */
    public final G7.Z_2 uiState = G7.L_2.b(new AutomationRunsUiState(g7.u_2.Y, false, false, null, RunStatusFilter.ALL, null, null));

    public AutomationsViewModel3() {
        this.state = new G7.G_2(this.uiState);
    }

    public final void loadAutomation(long automationId) {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new CarregarHistorico(this, automationId, null), 3);
    }

    /**
     * Does nothing when nextBefore is null or a page is already loading; only the read of
     * isLoadingMore happens here, not its update.
     */
    public final void loadRuns(long automationId) {
        G7.Z_2 uiState = this.uiState;
        String nextBefore = ((AutomationRunsUiState) uiState.getValue()).nextBefore;
        if (nextBefore == null) {
            return;
        }
        if (((AutomationRunsUiState) uiState.getValue()).isLoadingMore) {
            return;
        }
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new CarregarMaisExecucoes(this, automationId, nextBefore, null), 3);
    }
}
