/*
 * Holds the state of an automation's run list in a MutableStateFlow and starts loading coroutines
 * in viewModelScope, so they are cancelled when the ViewModel is cleared. fetchRuns always
 * launches a load. loadNextPage launches a further load only when the current state has a
 * nextBefore cursor and no load-more is in progress.
 */
package app.automations.runs;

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

public final class AutomationsViewModel extends ViewModel {

    public final MutableStateFlow<AutomationRunsUiState> _runsState;
    public final StateFlow<AutomationRunsUiState> stateFlow;

    public AutomationsViewModel() {
        // The initial state has an empty list, both flags false, filter ALL and every other field
        // null.
        _runsState = StateFlowKt.MutableStateFlow(new AutomationRunsUiState(
                CollectionsKt.emptyList(),
                false,
                false,
                null,
                AutomationStatusFilter.ALL,
                null,
                null
        ));
        stateFlow = FlowKt.asStateFlow(_runsState);
    }

    public final void fetchRuns(int automationId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadRunsCoroutine(this, automationId).invoke(scope, c));
    }

    public final void loadNextPage(int automationId) {
        String nextBefore = _runsState.getValue().getNextBefore();
        // A null cursor ends paging, and an active load-more blocks a second overlapping request.
        if (nextBefore == null) return;
        if (_runsState.getValue().isLoadingMore()) return;

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadMoreRunsCoroutine(this, automationId, nextBefore).invoke(scope, c));
    }
}
