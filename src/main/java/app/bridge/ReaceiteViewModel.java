/*
 * Holds the re-acceptance screen's AcceptanceUiState in a MutableStateFlow and changes it only
 * through compareAndSet loops, so concurrent writers retry rather than overwrite each other.
 * startAcceptance marks loading and launches the document load. The reload, reloadLatest and
 * acceptAll entry points go through ReaceiteAction, and load starts loading only on the first
 * pass, when no page is held.
 */
package app.bridge;

public final class ReaceiteViewModel extends androidx.lifecycle.ViewModel {

    public final kotlinx.coroutines.flow.MutableStateFlow<AcceptanceUiState> state;
    public final E7.J_2 stateFlow;
    public final long createdAt;
    public final java.util.LinkedHashSet<String> selectedIds;
    public int attempts;

    public ReaceiteViewModel() {
        // Starts with loading true and no page, which is exactly the case in which load and
        // ReaceiteEffect call startAcceptance.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new AcceptanceUiState(true, null, null, false, false, false));
        this.stateFlow = new E7.J_2(this.state);
        this.createdAt = System.currentTimeMillis();
        this.selectedIds = new java.util.LinkedHashSet<>();
    }

    public final void startAcceptance() {
        for (;;) {
            AcceptanceUiState current = this.state.getValue();
            // Sets loading, keeps page and accepting, and clears error, textChanged and checked,
            // so a reload also unticks the acceptance box.
            AcceptanceUiState updated = new AcceptanceUiState(
                    true, current.getPage(), null, false, false, current.getAccepting());
            if (this.state.compareAndSet(current, updated)) break;
        }
        // Launched after the state write, so observers see loading before the load runs; the job
        // is tied to viewModelScope.
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.bridge.LoadDocumentsAction(this));
    }

    /** A primeira carga da tela (o corpo de ReaceiteEffect): só sem página e ainda carregando. */
    public final void load() {
        AcceptanceUiState current = this.state.getValue();
        if (current.getPage() == null && current.getLoading()) startAcceptance();
    }

    public final void reload() { new ReaceiteAction(this, 0).invoke(); }

    public final void reloadLatest() { new ReaceiteAction(this, 1).invoke(); }

    public final void acceptAll() { new ReaceiteAction(this, 2).invoke(); }

    /** Marca ou desmarca a caixa do aceite. */
    public final void toggleChecked() {
        for (;;) {
            AcceptanceUiState current = this.state.getValue();
            AcceptanceUiState updated = new AcceptanceUiState(current.getLoading(), current.getPage(), current.getError(),
                    current.getTextChanged(), !current.getChecked(), current.getAccepting());
            if (this.state.compareAndSet(current, updated)) return;
        }
    }

    /** Um link tocado no documento: só https, aberto fora do app (como ExternalLinkWebViewClient, modo 0). */
    public final void openInternalLink(android.content.Context context, String href) {
        // Any other scheme, http included, is ignored; FLAG_ACTIVITY_NEW_TASK lets the start
        // succeed when the context is not an Activity.
        if (href.startsWith("https://")) {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(href))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
