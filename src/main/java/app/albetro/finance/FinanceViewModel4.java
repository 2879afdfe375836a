/*
 * Keeps the repasses screen state in a flow and exposes it through a G7.G_2 wrapper as uiState.
 * refresh and submit launch coroutines in the view-model scope, which load that state or act on
 * its open balance.
 */
package app.albetro.finance;

public final class FinanceViewModel4 extends androidx.lifecycle.ViewModel {

    public final G7.Z_2 state = G7.L_2.b(new RepassesUiState(null, false, null, false, null));
    public final G7.G_2 uiState = new G7.G_2(state);
    public boolean loaded;

    public final void refresh() {
        D7.G_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new CarregarRepassesCoroutine2(this, null), 3);
    }

    public final void submit(boolean b) {
        G7.Z_2 stateFlow = state;
        // Submitting does nothing until the current state carries an open balance, so no coroutine
        // starts without one.
        OpenBalance aberto = ((RepassesUiState) stateFlow.getValue()).aberto;
        if (aberto == null) {
            return;
        }
        // Flag the open balance as in progress before the request is launched.
        RepassesUiState partial = RepassesUiState.copy((RepassesUiState) stateFlow.getValue(), null, false, null, false, OpenBalance.copy(aberto, null, false, true, null, 11), 15);
        stateFlow.getClass();
        // The flagged state is written before the coroutine launches, so the open balance already
        // reads as in progress while LoadInstallmentsCoroutine runs with aberto as it was read
        // before this update.
        stateFlow.f(null, partial);
        D7.G_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadInstallmentsCoroutine(this, aberto, b, null), 3);
    }
}
