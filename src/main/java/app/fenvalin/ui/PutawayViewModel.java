package app.fenvalin.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;

import app.albetro.bridge.CoroutineLauncher;

import util.EmptyList;

public final class PutawayViewModel extends ViewModel {
    public boolean initialized;
    public final MutableStateFlow _uiState;
    public final ReadOnlyStateFlow uiState;

    public PutawayViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this._uiState = StateFlowFactory.create(new FenvaLinUiState(emptyList, emptyList, emptyList, false, null, null));
        this.uiState = new ReadOnlyStateFlow(this._uiState);
    }

    public static final FenvaLinApi getApi(PutawayViewModel putawayViewModel) {
        return ApiClient.INSTANCE.getFenvaLin();
    }

    public final void clearError() {
        FenvaLinUiState uiState$default;
        // Mask 47 keeps every field except the error, which becomes null.
        int i = 47;
        MutableStateFlow mutableStateFlow = this._uiState;
        uiState$default = FenvaLinUiState.copy$default((FenvaLinUiState) mutableStateFlow.getValue(), null, null, null, false, null, null, i);
        mutableStateFlow.updateState(null, uiState$default);
    }

    public final void loadInitialData() {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared. A call made while a load is running starts a second one.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadDataCoroutine(this, null), 3);
    }
}
