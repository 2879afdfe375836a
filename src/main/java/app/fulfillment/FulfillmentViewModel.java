/*
 * Keeps the fulfillment screen state in one MutableStateFlow and exposes it read-only as uiState.
 * The state starts with no orders, FulfillmentStats.EMPTY, an empty search query, the initial-load
 * flag set and no selection or error. selectOrder and search replace the state with a copy that
 * changes one field. search then calls load, which hands a FulfillmentLoadTask bound to this view
 * model to H_2.v together with the viewModelScope.
 */
package app.fulfillment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import B7.F0_2;
import B7.H_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FulfillmentViewModel extends ViewModel {
    /**
     * Read-only view of stateFlow; all writes in this class go through stateFlow.
     */
    public final StateFlow<FulfillmentUiState> uiState;
    public F0_2 loadJob;
    public final MutableStateFlow<FulfillmentUiState> stateFlow;

    public FulfillmentViewModel() {
        // The FulfillmentUiState arguments are, in order: orders, stats, statsLidas, search query,
        // initial-load flag, selected order and erro.
        stateFlow = StateFlowKt.MutableStateFlow(new FulfillmentUiState(EmptyList.INSTANCE, FulfillmentStats.EMPTY, false, "", true, null, null));
        uiState = FlowKt.asStateFlow(stateFlow);
    }

    public final void load() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new FulfillmentLoadTask(this, null), 3);
    }

    public final void selectOrder(FulfillmentOrder order) {
        MutableStateFlow<FulfillmentUiState> state = this.stateFlow;
        // Keeps every field of the current state except the selected order.
        FulfillmentUiState current = state.getValue();
        FulfillmentUiState updated = current.copy(current.getOrders(), current.getStats(), current.getStatsLidas(),
                current.getSearchQuery(), current.isInitialLoad(), order, current.getErro());
        state.setValue(updated);
    }

    /** The search field: keeps the text and reloads the queue with it. */
    public final void search(String query) {
        FulfillmentUiState current = stateFlow.getValue();
        // The query is stored first, so the new text is already in the state when load is called.
        stateFlow.setValue(current.copy(current.getOrders(), current.getStats(), current.getStatsLidas(),
                query, current.isInitialLoad(), current.getSelectedOrder(), current.getErro()));
        load();
    }
}
