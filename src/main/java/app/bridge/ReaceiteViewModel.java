package app.bridge;

public final class ReaceiteViewModel extends androidx.lifecycle.ViewModel {

    public final E7.c0_2 state;
    public final E7.J_2 stateFlow;
    public final long createdAt;
    public final java.util.LinkedHashSet selectedIds;
    public int attempts;

    public ReaceiteViewModel() {
        this.state = E7.O_2.b(
                new AcceptanceUiState(true, null, null, false, false, false));
        this.stateFlow = new E7.J_2(this.state);
        this.createdAt = System.currentTimeMillis();
        // Insertion-ordered. Adding an id that is already present has no effect.
        this.selectedIds = new java.util.LinkedHashSet();
    }

    /**
     * Updates state by compare-and-set first, then launches LoadDocumentsAction in viewModelScope,
     * which is cancelled when the ViewModel is cleared.
     */
    public final void startAcceptance() {
        for (;;) {
            Object current = this.state.getValue();
            AcceptanceUiState updated = AcceptanceUiState.copy(
                    (AcceptanceUiState) current, true, null, null, false, false, false, 34);
            if (this.state.compareAndSet(current, updated)) break;
        }
        B7.H_2.v(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null, null, new app.bridge.LoadDocumentsAction(this, null), 3);
    }
}
