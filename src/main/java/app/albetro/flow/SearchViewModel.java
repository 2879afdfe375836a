/*
 * View model that keeps the internal calls UI state in a MutableStateFlow and exposes a read-only
 * view through uiStateFlow. Each load starts a new LoadItemsCoroutine handed to D7.G_2.w; refresh
 * rewrites the state with one field cleared, then loads with the current search text or null.
 */
package app.albetro.flow;

import D7.D0_2;

public final class SearchViewModel extends androidx.lifecycle.ViewModel {
    public boolean initialized;
    public D0_2 loadJob;
    public final kotlinx.coroutines.flow.MutableStateFlow<InternalCallsUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<InternalCallsUiState> uiStateFlow;

    public SearchViewModel() {
        // Starts with no calls, isLoading and isOpening false, and the error and other two
        // nullable fields null.
        kotlinx.coroutines.flow.MutableStateFlow<InternalCallsUiState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new InternalCallsUiState(kotlin.collections.EmptyList.INSTANCE, false, null, null, "", null, false));
        this.uiState = state;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    // Clears the sixth state field (mask 95 keeps all the others) and reloads; the search
    // filters only when it has at least two characters.
    public final void refresh() {
        kotlinx.coroutines.flow.MutableStateFlow<InternalCallsUiState> state = this.uiState;
        InternalCallsUiState current = state.getValue();
        state.setValue(current.copy(current.getCalls(), current.isLoading(), current.getError(), current.getErroDeGesto(), current.getSearch(), null, current.isOpening()));
        String search = state.getValue().getSearch();
        loadItems(search.length() >= 2 ? search : null);
    }

    public final void loadItems(String query) {
        // query may be null, as used by the first load and by searches shorter than two
        // characters.
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadItemsCoroutine(this, query, null), 3);
    }
}
