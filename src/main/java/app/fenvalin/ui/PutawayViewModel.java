/*
 * Holds the putaway screen state in a MutableStateFlow and exposes it read-only as uiState;
 * updates replace the whole FenvaLinUiState through copy. loadInitialData launches
 * LoadPutawayRules in the view model's scope, and the initialized flag lets PutawayLoadCoroutine
 * start it only once.
 */
package app.fenvalin.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.albetro.bridge.CoroutineLauncher;

import kotlin.collections.EmptyList;

import java.util.List;

public final class PutawayViewModel extends ViewModel {
    public boolean initialized;
    public final MutableStateFlow<FenvaLinUiState> _uiState;
    public final StateFlow<FenvaLinUiState> uiState;

    public PutawayViewModel() {
        List emptyList = EmptyList.INSTANCE;
        // Starts with empty rules, warehouses and presets, not loading, and both error fields
        // null, in the same order that clearError passes to copy.
        this._uiState = StateFlowKt.MutableStateFlow(new FenvaLinUiState(emptyList, emptyList, emptyList, false, null, null));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
    }

    /**
     * Ignores its argument and returns the shared FenvaLin API from ApiClient.
     */
    public static final FenvaLinApi getApi(PutawayViewModel putawayViewModel) {
        return ApiClient.INSTANCE.getFenvaLin();
    }

    public final void clearError() {
        // Every field but the error is kept; the error becomes null.
        FenvaLinUiState state = this._uiState.getValue();
        this._uiState.setValue(state.copy(state.getRules(), state.getWarehouses(), state.getPresets(), state.isLoading(), null, state.getLoadError()));
    }

    public final void loadInitialData() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPutawayRules(this), 3);
    }
}
