/*
 * View model for the visitors list. It keeps the screen state in a mutable flow and exposes it as
 * a read-only stateFlow. It offers a full reload through refresh and paging through loadNextPage,
 * and each launches its work in the view model's scope, so that work ends when the view model is
 * cleared.
 */
package tracking.visitors;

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

import u4.LoadMoreVisitorsKt;
import u4.TrackingFilter;
import u4.TrackingUiState;

public final class VisitorsViewModel extends ViewModel {
    /**
     * Initial state: an empty visitor list with the ALL filter.
     */
    public final MutableStateFlow<TrackingUiState> uiState = StateFlowKt.MutableStateFlow(new TrackingUiState(null, CollectionsKt.emptyList(), null, 0, false, TrackingFilter.ALL, false, false, null, null, null, null, null));
    public final StateFlow<TrackingUiState> stateFlow = FlowKt.asStateFlow(uiState);
    public final int pageSize = 50;
    /**
     * 1440 minutes is a 24-hour window.
     */
    public final int windowMinutes = 1440;
    /** Visitors already fetched: the next page starts here. */
    public int offset;

    public final void loadNextPage() {
        TrackingUiState value = uiState.getValue();
        // Paging starts only when more pages exist and neither a page load nor a full load is
        // running, so fast repeated calls start at most one load each time the flags allow it.
        if (value.getHasMore() && !value.isLoadingMore() && !value.isLoading()) {
            // The state snapshot taken above is handed to the loader.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadMoreVisitorsKt.loadMoreVisitors(this, value, c));
        }
    }

    public final void refresh() {
        // Unlike loadNextPage, refresh has no guard: each call launches another coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new TarefaEmExecucao(this).run(c));
    }
}
