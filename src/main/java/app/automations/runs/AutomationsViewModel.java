package app.automations.runs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.Launcher;

import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowCell;
import app.flow.StateFlowFactory;

import kotlin.collections.EmptyList;

/**
 * Holds run-list UI state. It starts with an empty list, both flags false and the ALL filter.
 */
public final class AutomationsViewModel extends ViewModel {

    public final StateFlowCell state;
    public final ReadOnlyStateFlow stateFlow;

    public AutomationsViewModel() {
        state = StateFlowFactory.create(new AutomationUiState(
                EmptyList.INSTANCE,
                false,
                false,
                null,
                AutomationStatusFilter.ALL,
                null,
                null
        ));
        stateFlow = new ReadOnlyStateFlow(state);
    }

    /**
     * Launches in the view-model scope, so the load is cancelled when the view model is cleared.
     */
    public final void fetchRuns(int automationId) {
        Launcher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadRunsCoroutine(this, automationId, null),
                3
        );
    }

    /**
     * Returns without launching when there is no next-page cursor or a page is already loading.
     * Repeated scroll triggers therefore cannot start duplicate requests.
     */
    public final void loadNextPage(int automationId) {
        StateFlowCell state = this.state;
        String nextBefore = ((AutomationUiState) state.getValue()).nextBefore;
        if (nextBefore == null) return;
        if (((AutomationUiState) state.getValue()).isLoadingMore) return;

        // The cursor read above is passed in, so the request uses the value seen at launch time.
        Launcher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadMoreRunsCoroutine(this, automationId, nextBefore, null),
                3
        );
    }
}
