/*
 * Holds a WoChatUiState in a MutableStateFlow and exposes it read-only as state. The initial value
 * has empty lists, false flags and an empty string; SelectWorkOrderJob later fills it and sets
 * initialized. The static helpers launch their work in viewModelScope, so it is cancelled when the
 * view model is cleared. submitLabor hands the entry to startLaborEntry, and reloadLabor reruns
 * WorkOrderStateApplier with false, where the first load passes true.
 */
package ai.media.upload;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ApontarViewModel extends ViewModel {
    public final MutableStateFlow<WoChatUiState> mutableState;
    public final StateFlow<WoChatUiState> state;
    /**
     * Set once by SelectWorkOrderJob so that only the first selected order is applied; nothing
     * here resets it.
     */
    public boolean initialized;

    public ApontarViewModel() {
        // One empty list fills all four list slots of the initial state.
        java.util.List list = CollectionsKt.emptyList();
        MutableStateFlow<WoChatUiState> stateFlow = StateFlowKt.MutableStateFlow(new WoChatUiState(list, list, list, list, false, null, null, null, "", false, false, false, false, null, null));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    public static final app.production.labor.ProductionApi productionApi(ApontarViewModel apontarViewModel) {
        // Ignores its argument and returns the shared client's app.production.labor.ProductionApi,
        // which is a different type from this package's ProductionApi.
        return ApiClient.INSTANCE.getProduction();
    }

    public static void submitLabor(ApontarViewModel apontarViewModel, int workOrderId, double producedQuantity, double scrapQuantity, Integer scrapReasonId, String notes, String mediaUrl) {
        // The callback given to startLaborEntry discards its argument, so callers of submitLabor
        // get no reply.
        BuildersKt.launch(ViewModelKt.getViewModelScope(apontarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> StartLaborEntryContinuationKt.startLaborEntry(apontarViewModel, workOrderId, producedQuantity, scrapQuantity, scrapReasonId, notes, mediaUrl, ok -> Unit.INSTANCE, c));
    }

    public static void reloadLabor(ApontarViewModel apontarViewModel, int orderId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(apontarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> WorkOrderStateApplierKt.WorkOrderStateApplier(scope, apontarViewModel, orderId, false, c));
    }
}
