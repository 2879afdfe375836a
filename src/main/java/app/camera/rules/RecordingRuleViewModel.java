/*
 * Holds the rule screen state in a mutable state flow and exposes it read-only through state.
 * loadRules starts a LoadRulesJob coroutine in the view model scope, which is cancelled when the
 * view model is cleared.
 */
package app.camera.rules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecordingRuleViewModel extends ViewModel {
    /**
     * Set by RecordingRuleLoadContinuation before its first load, so later runs of that
     * continuation skip the load; loadRules itself does not check this flag.
     */
    public boolean loaded;
    /**
     * The state starts with an empty rule list, isLoading true and no error, before any load has
     * run.
     */
    public final MutableStateFlow<CameraElroDexUiState> mutableState = StateFlowKt.MutableStateFlow(new CameraElroDexUiState(kotlin.collections.CollectionsKt.emptyList(), true, null));
    public final StateFlow<CameraElroDexUiState> state = FlowKt.asStateFlow(mutableState);

    public final void loadRules() {
        // Each call launches a separate LoadRulesJob in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadRulesJob(this).run(c));
    }
}
