/*
 * Holds one ManifestDetailUiState in a mutable flow, starting from nulls and false flags. Nothing
 * here changes it: stateFlow is public, and state is its read-only view.
 */
package app.dispatch;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public final class DispatchViewModel extends ViewModel {
    public final MutableStateFlow<ManifestDetailUiState> stateFlow = StateFlowKt.MutableStateFlow(new ManifestDetailUiState(null, false, false, null));
    public final StateFlow<ManifestDetailUiState> state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
}
