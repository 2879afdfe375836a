/*
 * Holds the internal-calls screen state in uiState and turns UI events into new copies of that
 * state or into coroutines on the view model's scope. Every search goes through search(), which
 * hands the query to loadCalls. load() fires the first search with no query, while submitQuery()
 * and onSearchChange() fire later ones. Starting and opening calls run in startCall and openCall,
 * which receive this view model and work on its state.
 */
package app.calls;

import B7.F0_2;
import B7.H_2;

import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import app.albetro.feature.internalcalls.InternalCall;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CallSearchViewModel extends ViewModel {
    /**
     * Set by load() or by InitialLoadContinuation, so that the first no-query search happens only
     * once.
     */
    public boolean initialized;
    /**
     * Holds the last debounced search from onSearchChange, so the next keystroke can pass it to
     * c(null).
     */
    public F0_2 loadJob;
    public final c0_2 uiState;
    public final StateFlow<InternalCallsUiState> uiStateFlow;

    public CallSearchViewModel() {
        this.uiState = O_2.b(new InternalCallsUiState(EmptyList.INSTANCE, false, null, null, "", null, false));
        this.uiStateFlow = (StateFlow) new E7.J_2(this.uiState);
    }

    // Queries shorter than two characters are searched as null.
    public final void submitQuery() {
        c0_2 uiState = this.uiState;
        InternalCallsUiState s = (InternalCallsUiState) uiState.getValue();
        // First clears the route and keeps every other field, then reads the search text back. For
        // example, a search text of "a" is sent as search(null), while "ab" is sent as
        // search("ab").
        InternalCallsUiState struct_copy_safe = s.copy(s.getCalls(), s.isLoading(), s.getError(), s.getErroDeGesto(), s.getSearch(), null, s.isOpening());
        uiState.getClass();
        uiState.f(null, struct_copy_safe);
        String str2 = ((InternalCallsUiState) uiState.getValue()).getSearch();
        if (str2.length() < 2) {
            str2 = null;
        }
        search(str2);
    }

    public final void search(String query) {
        H_2.v(S_2.i(this), null, null, (scope, cont) -> LoadCallsCoroutineKt.loadCalls(this, query, (Continuation) cont), 3);
    }

    /** The state as the Kotlin actions (loadCalls, startCall, openCall) read and write it. */
    public final MutableStateFlow<InternalCallsUiState> get_uiState() {
        return (MutableStateFlow) uiState;
    }

    // The first load of the screen searches with no query; later loads come from the search field.
    public final void load() {
        if (!initialized) {
            initialized = true;
            search(null);
        }
    }

    // Leaves the open call (room, recording or detail) for the list.
    public final void back() {
        InternalCallsUiState s = (InternalCallsUiState) uiState.getValue();
        // Same copy as submitQuery's first step: only the route becomes null.
        uiState.f(null, s.copy(s.getCalls(), s.isLoading(), s.getError(), s.getErroDeGesto(), s.getSearch(), null, s.isOpening()));
    }

    public final void startCall() {
        // Ignored while isOpening is true; CallSearchActions index 0 applies the same check.
        if (!((InternalCallsUiState) uiState.getValue()).isOpening()) {
            H_2.v(S_2.i(this), null, null, (scope, cont) -> StartCallCoroutineKt.startCall(this, (Continuation) cont), 3);
        }
    }

    public final void openCall(InternalCall call) {
        H_2.v(S_2.i(this), null, null, (scope, cont) -> OpenCallCoroutineKt.openCall(this, call, (Continuation) cont), 3);
    }

    public final void dismissError() {
        InternalCallsUiState s = (InternalCallsUiState) uiState.getValue();
        // Clears both error and erroDeGesto but keeps the route, unlike back().
        uiState.f(null, s.copy(s.getCalls(), s.isLoading(), null, null, s.getSearch(), s.getRoute(), s.isOpening()));
    }

    // Each keystroke stores the text and restarts the debounced search, dropping the one still waiting.
    public final void onSearchChange(String query) {
        InternalCallsUiState s = (InternalCallsUiState) uiState.getValue();
        // The text is stored first, so uiState holds it immediately; the search itself runs only
        // from debouncedSearch.
        uiState.f(null, s.copy(s.getCalls(), s.isLoading(), s.getError(), s.getErroDeGesto(), query, s.getRoute(), s.isOpening()));
        if (loadJob != null) {
            loadJob.c(null);
        }
        loadJob = H_2.v(S_2.i(this), null, null, (scope, cont) -> DebouncedSearchKt.debouncedSearch(this, query, (Continuation) cont), 3);
    }
}
