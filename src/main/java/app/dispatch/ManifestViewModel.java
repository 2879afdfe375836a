package app.dispatch;

import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.flow.MutableStateFlow;
import collections.EmptyList;
import app.albetro.bridge.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class ManifestViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow state;

    public ManifestViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with empty lists, ManifestFilter.ALL and an empty string, before any load.
        this.stateFlow = StateFlowFactory.create(new DispatchUiState(emptyList, emptyList, ManifestFilter.ALL, "", null, false, null, null, null));
        this.state = new ReadOnlyStateFlow(this.stateFlow);
    }

    public final void setSearchQuery(String query) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        DispatchUiState dispatchUiState = (DispatchUiState) mutableStateFlow.getValue();
        // Mask 255 sets bits 0–7, so the first eight fields are kept and only the ninth, the
        // query, is replaced.
        DispatchUiState updated = DispatchUiState.copy(dispatchUiState, null, null, null, null, null, false, null, null, query, 255);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }

    public final void loadManifests() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadDispatchDataJob(this, null), 3);
    }
}
