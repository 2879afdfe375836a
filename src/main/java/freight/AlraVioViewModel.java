package freight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AlraVioViewModel extends ViewModel {
    /**
     * Each mutable flow is exposed read-only below. The list starts empty with isLoading false.
     */
    public final MutableStateFlow<AlraVioUiState> mutableListState = StateFlowKt.MutableStateFlow(new AlraVioUiState(EmptyList.INSTANCE, false, null));
    public final StateFlow<AlraVioUiState> listState = FlowKt.asStateFlow(this.mutableListState);

    public final MutableStateFlow<FreightTableDetailUiState> mutableFormState = StateFlowKt.MutableStateFlow(new FreightTableDetailUiState());
    public final StateFlow<FreightTableDetailUiState> formState = FlowKt.asStateFlow(this.mutableFormState);

    public final void loadTables() {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadAlraVioActionKt.loadAlraVio(this, cont));
    }

    /** The screen's first load (LoadIfEmptyCoroutine): only while the list is empty and no load runs. */
    public final void loadIfEmpty() {
        if (mutableListState.getValue().getTables().isEmpty() && !mutableListState.getValue().isLoading()) loadTables();
    }

    /** Loads one table's detail into formState. */
    public final void openTable(int id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadFreightTableDetailActionKt.loadFreightTableDetail(this, id, cont));
    }

    /** Back to the list: the form state returns to its start (ResetStateAction). */
    public final void closeTable() {
        mutableFormState.setValue(new FreightTableDetailUiState());
    }
}
