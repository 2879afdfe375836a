/*
 * Keeps the dispatch screen state in one flow. setSearchQuery rewrites the current value with a
 * new query, and loadManifests starts LoadDispatchDataJob, which receives this view model. Readers
 * should use state, the read-only view over stateFlow.
 */
package app.dispatch;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import app.albetro.bridge.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class ManifestViewModel extends ViewModel {
    public final MutableStateFlow<DispatchUiState> stateFlow;
    public final StateFlow<DispatchUiState> state;

    public ManifestViewModel() {
        // The same empty list instance fills both list fields of the starting state.
        java.util.List emptyList = EmptyList.INSTANCE;
        // Starts with empty lists, DispatchStatusFilter.ALL and an empty string, before any load.
        this.stateFlow = StateFlowKt.MutableStateFlow(new DispatchUiState(emptyList, emptyList, DispatchStatusFilter.ALL, "", null, false, null, null, null));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }

    public final void setSearchQuery(String query) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        DispatchUiState dispatchUiState = (DispatchUiState) mutableStateFlow.getValue();
        // The first eight fields are kept and only the ninth, the query, is replaced.
        DispatchUiState s = dispatchUiState;
        // The query is passed in the fourth argument position. Every other argument is read back
        // from the current state, so only the query changes.
        DispatchUiState updated = s.copy(s.getManifests(), s.getUpcomingPickups(), s.getStatusFilter(), query, s.getStats(), s.isLoading(), s.getError(), s.getErroDosNumeros(), s.getAvisoDaCriacao());
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updated);
    }

    public final void loadManifests() {
        // Returns before any loading is done. The job goes to CoroutineLauncher together with
        // viewModelScope and a reference to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadDispatchDataJob(this, null), 3);
    }
}
