/*
 * Holds two state flows, one for the freight table list and one for the detail of an opened table,
 * each exposed read-only. loadTables, loadIfEmpty and openTable each launch a coroutine in
 * viewModelScope that runs an action object given this view model. Those actions update the flows
 * through the mutable fields. closeTable resets the detail state at once, without a coroutine.
 */
package freight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import app.albetro.bridge.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AlraVioViewModel extends ViewModel {
    /**
     * Starts with an empty table list and not loading; LoadIfEmptyCoroutine reads both fields.
     */
    public final MutableStateFlow<AlraVioUiState> mutableListState = StateFlowKt.MutableStateFlow(new AlraVioUiState(EmptyList.INSTANCE, false, null));
    /**
     * Screens collect this read-only view, while the action objects write to the mutable flow.
     */
    public final StateFlow<AlraVioUiState> listState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableListState);

    public final MutableStateFlow<FreightTableDetailUiState> mutableFormState = StateFlowKt.MutableStateFlow(new FreightTableDetailUiState(null, false, null));
    public final StateFlow<FreightTableDetailUiState> formState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableFormState);

    public final void loadTables() {
        // Each call launches a new coroutine and nothing here cancels earlier ones, so repeated
        // calls can run loads side by side.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadAlraVioAction(this, null), 3);
    }

    public final void loadIfEmpty() {
        // The empty-and-idle check runs inside the launched coroutine, not in this call.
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
