/*
 * Runs one of the re-acceptance screen's actions on a ReaceiteViewModel. Kinds 0 and 1 restart
 * loading through startAcceptance, and any other kind submits the acceptance for the page
 * currently held in state.
 */
package app.bridge;

public final class ReaceiteAction implements kotlin.jvm.functions.Function0 {
    // selects which of the merged actions this instance runs
    public final int switchId;
    public final ReaceiteViewModel viewModel;

    public ReaceiteAction(ReaceiteViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.switchId) {
            case 0:
                this.viewModel.startAcceptance();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.startAcceptance();
                return kotlin.Unit.INSTANCE;
            default:
                // Created before the page check and handed to the submit coroutine.
                final app.bridge.RefreshStatusAction refresh = new app.bridge.RefreshStatusAction();
                final ReaceiteViewModel vm = this.viewModel;
                app.albetro.feature.legal.PaginaDoReaceite page =
                        vm.state.getValue().getPage();
                // With no page loaded, nothing is submitted and the state is left as it is.
                if (page != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<AcceptanceUiState> flow = vm.state;
                    // Retries until compareAndSet wins, so a concurrent update is not overwritten.
                    // Loading, page and checked are kept, error becomes null, textChanged becomes
                    // false and accepting becomes true.
                    for (;;) {
                        AcceptanceUiState current = flow.getValue();
                        AcceptanceUiState updated = new AcceptanceUiState(
                                current.getLoading(), current.getPage(), null, false, current.getChecked(), true);
                        if (flow.compareAndSet(current, updated)) break;
                    }
                    // The submission runs in viewModelScope with the page read before the state
                    // update, so it is cancelled if the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.bridge.SubmitAcceptanceAction(vm, page, refresh));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
