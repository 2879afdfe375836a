/*
 * View model for the run history of one automation. It keeps an AutomationRunsUiState in uiState
 * and exposes it through state. Coroutine work goes to carregarHistorico and
 * carregarMaisExecucoes, which both receive this instance.
 */
package automations.state;

import androidx.lifecycle.ViewModel;

public final class AutomationsViewModel3 extends ViewModel {
    public final G7.G_2 state;
    /**
     * Starts with an empty run list, both flags false, the ALL status filter and the remaining
     * fields null.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<AutomationRunsUiState> uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AutomationRunsUiState(kotlin.collections.EmptyList.INSTANCE, false, false, null, app.automations.runs.AutomationStatusFilter.ALL, null, null));

    public AutomationsViewModel3() {
        this.state = new G7.G_2((kotlinx.coroutines.flow.StateFlow) this.uiState);
    }

    public final void loadAutomation(long automationId) {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> CarregarHistoricoKt.carregarHistorico(this, automationId, (kotlin.coroutines.Continuation) cont), 3);
    }

    public final void loadRuns(long automationId) {
        kotlinx.coroutines.flow.MutableStateFlow<AutomationRunsUiState> uiState = this.uiState;
        // The cursor is read once and captured by the lambda, so the request uses this value even
        // if the state changes before it runs. A null cursor means there is no further page.
        String nextBefore = ((AutomationRunsUiState) uiState.getValue()).getNextBefore();
        if (nextBefore == null) {
            return;
        }
        if (((AutomationRunsUiState) uiState.getValue()).isLoadingMore()) {
            return;
        }
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> CarregarMaisExecucoesKt.carregarMaisExecucoes(this, automationId, nextBefore, (kotlin.coroutines.Continuation) cont), 3);
    }
}
