package app.albetro.flow;

import D7.D0_2;

public final class SearchViewModel extends androidx.lifecycle.Y_2 {
    public boolean initialized;
    public D0_2 loadJob;
    public final G7.Z_2 uiState;
    public final G7.G_2 uiStateFlow;

    public SearchViewModel() {
        // Starts with an empty search string, so a refresh before any search is typed loads with a
        // null query.
        G7.Z_2 state = G7.L_2.b(new InternalCallsUiState(g7.u_2.Y, false, null, null, "", null, false));
        this.uiState = state;
        this.uiStateFlow = new G7.G_2(state);
    }

    // Clears the sixth state field (mask 95 keeps all the others) and reloads; the search
    // filters only when it has at least two characters.
    public final void refresh() {
        G7.Z_2 state = this.uiState;
        InternalCallsUiState cleared = InternalCallsUiState.copyWith((InternalCallsUiState) state.getValue(), null, false, null, null, null, null, false, 95);
        state.f(null, cleared);
        // The search is read after the update. For example, "a" passes null while "ab" passes
        // "ab".
        String search = ((InternalCallsUiState) state.getValue()).search;
        loadItems(search.length() >= 2 ? search : null);
    }

    public final void loadItems(String query) {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadItemsCoroutine(this, query, null), 3);
    }
}
