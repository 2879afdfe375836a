/*
 * Holds the integrations screen state in one MutableStateFlow and starts loads and disconnects as
 * coroutines in viewModelScope, so they are cancelled when the view model is cleared. The launched
 * bodies receive this view model and, for disconnect, the connection id.
 */
package app.integrations;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.integrations.IntegrationConnection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IntegrationsViewModel extends ViewModel {
    /**
     * Starts as a default IntegrationsUiState; clearError replaces the whole value with a copy.
     */
    public final MutableStateFlow<IntegrationsUiState> uiState = StateFlowKt.MutableStateFlow(new IntegrationsUiState());

    public final void loadIntegrations() {
        // runs the load in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadIntegrationsCoroutineKt.loadIntegrationsCoroutine(this, cont));
    }

    /**
     * Same as loadIntegrations: each call launches another coroutine and neither waits for nor
     * cancels an earlier load.
     */
    public final void refresh() { loadIntegrations(); }

    /**
     * Keeps connections, loading and disconnecting from the current value and passes null as the
     * third field; the read and the write are two separate steps, not one atomic update.
     */
    public final void clearError() { IntegrationsUiState s = uiState.getValue(); uiState.setValue(s.copy(s.getConnections(), s.isLoading(), null, s.getDisconnecting())); }

    /**
     * Only the connection's id is captured and handed to the launched coroutine.
     */
    public final void disconnect(IntegrationConnection connection) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> DisconnectIntegrationCoroutineKt.disconnectIntegrationCoroutine(this, connection.getId(), cont));
    }
}
