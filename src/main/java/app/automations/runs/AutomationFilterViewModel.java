/*
 * Keeps a GrowthQRUiState in a MutableStateFlow, starting from (null, false, null), and exposes it
 * through a read-only StateFlow view that follows every value written to state.
 */
package app.automations.runs;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutomationFilterViewModel extends ViewModel {

    public final MutableStateFlow<GrowthQRUiState> state;
    public final StateFlow<GrowthQRUiState> stateFlow;

    public AutomationFilterViewModel() {
        state = StateFlowKt.MutableStateFlow(new GrowthQRUiState(null, false, null));
        stateFlow = FlowKt.asStateFlow(state);
    }
}
