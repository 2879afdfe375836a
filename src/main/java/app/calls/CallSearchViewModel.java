package app.calls;

import B7.F0_2;
import B7.H_2;

import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import e7.x_2;

public final class CallSearchViewModel extends ViewModel {
    public boolean initialized;
    public F0_2 loadJob;
    public final c0_2 uiState;
    public final E7.J_2 uiStateFlow;

    public CallSearchViewModel() {
        this.uiState = O_2.b(new InternalCallsUiState(x_2.Y, false, null, null, "", null, false));
        this.uiStateFlow = new E7.J_2(this.uiState);
    }

    // Queries shorter than two characters are searched as null.
    public final void submitQuery() {
        c0_2 uiState = this.uiState;
        InternalCallsUiState struct_copy_safe = InternalCallsUiState.copy$default((InternalCallsUiState) uiState.getValue(), null, false, null, null, null, null, false, 95);
        uiState.getClass();
        uiState.f(null, struct_copy_safe);
        // The query is read back after the state update, so the stored text is what gets searched.
        String str2 = ((InternalCallsUiState) uiState.getValue()).search;
        // Example: "a" is searched as null, "ab" as typed.
        if (str2.length() < 2) {
            str2 = null;
        }
        search(str2);
    }

    public final void search(String query) {
        // Each call launches a new load in the view model scope; an earlier load is not cancelled
        // here.
        H_2.v(S_2.i(this), null, null, new LoadCallsCoroutine(this, query, null), 3);
    }
}
