package freight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import app.albetro.bridge.CoroutineLauncher;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;

public final class AlraVioViewModel extends ViewModel {
    /**
     * Each mutable flow is exposed read-only below. The list starts empty with isLoading false.
     */
    public final MutableStateFlow<AlraVioUiState> mutableListState = StateFlowFactory.create(new AlraVioUiState(EmptyList.INSTANCE, false, null));
    public final ReadOnlyStateFlow<AlraVioUiState> listState = new ReadOnlyStateFlow(this.mutableListState);

    public final MutableStateFlow<FreightTableDetailUiState> mutableFormState = StateFlowFactory.create(new FreightTableDetailUiState(null, false, null));
    public final ReadOnlyStateFlow<FreightTableDetailUiState> formState = new ReadOnlyStateFlow(this.mutableFormState);

    public final void loadTables() {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadAlraVioAction(this, null), 3);
    }

    public final void loadIfEmpty() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadIfEmptyCoroutine(this, null), 3);
    }

    public final void openTable(int id) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadFreightTableDetailAction(this, id, null), 3);
    }

    /** Back to the list: the form state returns to the one the view model starts with. */
    public final void closeTable() {
        this.mutableFormState.setValue(new FreightTableDetailUiState(null, false, null));
    }
}
