package app.dispatch;

import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public final class DispatchViewModel extends ViewModel {
    /**
     * state is a read-only view over stateFlow for observers. The initial value holds nulls and
     * false flags.
     */
    public final MutableStateFlow<ManifestDetailUiState> stateFlow = StateFlowFactory.create(new ManifestDetailUiState(null, false, false, null));
    public final ReadOnlyStateFlow<ManifestDetailUiState> state = new ReadOnlyStateFlow(this.stateFlow);
}
