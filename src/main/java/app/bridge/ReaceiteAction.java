package app.bridge;

/**
 * Zero-argument callback whose behaviour is picked by switchId. 0 and 1 both start acceptance, and
 * any other value submits the current page.
 */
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
                final app.bridge.ReaceiteFollowUp refresh = new app.bridge.ReaceiteFollowUp(1, null);
                final ReaceiteViewModel vm = this.viewModel;
                app.albetro.feature.legal.PaginaDoReaceite page =
                        (app.albetro.feature.legal.PaginaDoReaceite) ((AcceptanceUiState) vm.state.getValue()).page;
                // With no page loaded, neither the state update nor the submit happens.
                if (page != null) {
                    E7.c0_2 flow = vm.state;
                    // Retries the copy-and-swap until no concurrent write intervened, so a state
                    // change made in between is not overwritten.
                    for (;;) {
                        Object current = flow.getValue();
                        AcceptanceUiState updated = AcceptanceUiState.copy(
                                (AcceptanceUiState) current, false, null, null, false, false, true, 19);
                        if (flow.compareAndSet(current, updated)) break;
                    }
                    B7.H_2.v(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            null, null, new app.bridge.SubmitAcceptanceAction(vm, page, refresh, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
