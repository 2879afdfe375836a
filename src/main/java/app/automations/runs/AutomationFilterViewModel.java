package app.automations.runs;

import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowCell;
import app.flow.StateFlowFactory;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the growth QR state, which starts with null fields and a false flag. stateFlow
 * exposes it read-only.
 */
public final class AutomationFilterViewModel extends ViewModel {

    public final StateFlowCell state;
    public final ReadOnlyStateFlow stateFlow;

    public AutomationFilterViewModel() {
        state = StateFlowFactory.create(new GrowthQrUiState(null, false, null));
        stateFlow = new ReadOnlyStateFlow(state);
    }
}
