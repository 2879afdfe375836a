/*
 * Holds the work-order list state in a MutableStateFlow and exposes it read-only; loadWorkOrders
 * starts the merge that fills it.
 */
package ai.media.upload;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WorkOrderListViewModel extends ViewModel {
    public final MutableStateFlow<ApontarUiState> mutableState;
    public final StateFlow<ApontarUiState> state;

    public WorkOrderListViewModel() {
        // Starts with an empty list and null fields, which InitialLoadJob reads as nothing loaded
        // yet.
        MutableStateFlow<ApontarUiState> stateFlow = StateFlowKt.MutableStateFlow(new ApontarUiState(CollectionsKt.emptyList(), null, false, null, null));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    public final void loadWorkOrders() {
        // Each call launches a new mergeOrders coroutine without waiting for or cancelling an
        // earlier one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MergeOrdersCoroutineKt.mergeOrders(this, c));
    }
}
