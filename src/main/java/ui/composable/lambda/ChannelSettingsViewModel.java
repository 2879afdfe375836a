/*
 * Owns logistics-notification UI state in a MutableStateFlow, exposed read-only as stateFlow.
 * loadRules starts LoadConnectedStores in the view-model scope. putEntry edits one message in the
 * state and records whether the messages now differ from originalMessages, the baseline for that
 * comparison.
 */
package ui.composable.lambda;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import kotlin.collections.MapsKt;

import app.albetro.bridge.CoroutineLauncher;

import app.inventory.AdjustDoor;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

public final class ChannelSettingsViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public Object originalMessages;

    public ChannelSettingsViewModel() {
        Map emptyMessages;
        this.state = StateFlowKt.MutableStateFlow(new LogisticsNotificationsUiState(EmptyList.INSTANCE, false, null,
                emptyMessages = java.util.Collections.emptyMap(), false, false, false, false, false, null, AdjustDoor.LENDO));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        // The baseline begins as the very map placed in the initial state, so the state starts out
        // unchanged.
        this.originalMessages = emptyMessages;
    }

    public final void loadRules() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadConnectedStores(this), 3);
    }

    public final void putEntry(String reserved, WebhookMessageSettings settings) {
        MutableStateFlow state = this.state;
        LogisticsNotificationsUiState current = (LogisticsNotificationsUiState) state.getValue();
        // Messages can only be edited while the editor is open.
        if (current.getPortaDaEdicao() == AdjustDoor.ABERTA) {
            // Copies into a new map so the previous state object keeps its messages untouched;
            // putting an existing key replaces its settings.
            final Map messages = MapsKt.toMutableMap(((LogisticsNotificationsUiState) state.getValue()).getMessages());
            messages.put(reserved, settings);
            LogisticsNotificationsUiState c = (LogisticsNotificationsUiState) state.getValue();
            // The eighth argument becomes the difference flag and the ninth resets to false. For
            // example, with an empty baseline, putting "a" gives {a=...} and true; putting back a
            // key's baseline settings, when every other entry matches, gives false.
            state.setValue(c.copy(c.getConnectedStores(), c.getLojasLidas(), c.getFalhaDasLojas(), messages,
                    c.getConfigCarregada(), c.isLoading(), c.isSaving(), !messages.equals(originalMessages), false,
                    c.getError(), c.getPortaDaEdicao()));
        }
    }
}
