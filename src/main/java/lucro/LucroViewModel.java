/*
 * Keeps a LucroUiState in uiState, wraps it in a G_2 exposed as uiStateFlow, and starts loading
 * work by passing LoadFeedContinuation or LoadMargemPorPedido to D7.G_2.w. Search and page changes
 * write a copied state holding a new VistaPorPedido and then call reloadOrders. reloadOrders calls
 * c on the previous reloadJob before storing the new one.
 */
package lucro;

import D7.D0_2;
import D7.u0;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class LucroViewModel extends ViewModel {
    /**
     * Set to true by RefreshOnStartContinuation before its first loadFeed call; it is not read in
     * this class.
     */
    public boolean loaded;
    public D0_2 reloadJob;
    public final Z_2 uiState;
    public final G_2 uiStateFlow;

    public LucroViewModel() {
        // Initial state: the first LucroUiState argument is 30, and the VistaPorPedido starts with
        // an empty search string and 0 in its third field, the one updatePage writes.
        Z_2 stateFlow = L_2.b(new LucroUiState(30, false, null, false, null, new VistaPorPedido("", null, 0, null, false, null)));
        this.uiState = stateFlow;
        this.uiStateFlow = new G_2(stateFlow);
    }

    public final void loadFeed() {
        Z_2 mutableStateFlow = this.uiState;
        // The page of the current state goes to LoadFeedContinuation; orders are also reloaded,
        // but only when autoRefresh is true.
        int page = ((LucroUiState) mutableStateFlow.getValue()).page;
        D7.G_2.w(T_2.i(this), null, null, new LoadFeedContinuation(this, page, null), 3);
        if (((LucroUiState) mutableStateFlow.getValue()).autoRefresh) {
            reloadOrders();
        }
    }

    public final void updatePage(int i) {
        Z_2 mutableStateFlow = this.uiState;
        LucroUiState lucroUiState = (LucroUiState) mutableStateFlow.getValue();
        VistaPorPedido vista = ((LucroUiState) mutableStateFlow.getValue()).vista;
        // Mask 59 (binary 111011) keeps every VistaPorPedido field except the third, which becomes
        // i. Mask 31 keeps the first five LucroUiState fields and swaps in the new vista.
        mutableStateFlow.f(null, LucroUiState.copy$default(lucroUiState, 0, false, null, false, null, VistaPorPedido.copy$default(vista, null, null, i, null, false, null, 59), 31));
        reloadOrders();
    }

    public final void updateSearch(String str) {
        Z_2 mutableStateFlow = this.uiState;
        LucroUiState lucroUiState = (LucroUiState) mutableStateFlow.getValue();
        VistaPorPedido vista = ((LucroUiState) mutableStateFlow.getValue()).vista;
        // Mask 62 (binary 111110) replaces only the first VistaPorPedido field, with str.
        // updatePage(0) then writes page 0 and reloads, so every new search starts from the first
        // page.
        mutableStateFlow.f(null, LucroUiState.copy$default(lucroUiState, 0, false, null, false, null, VistaPorPedido.copy$default(vista, str, null, 0, null, false, null, 62), 31));
        updatePage(0);
    }

    public final void reloadOrders() {
        // The state is read once, so the vista and the state handed to LoadMargemPorPedido come
        // from the same snapshot.
        LucroUiState lucroUiState = (LucroUiState) this.uiState.getValue();
        VistaPorPedido vista = lucroUiState.vista;
        // Cancel the previous load before starting a new one
        u0 job = this.reloadJob;
        if (job != null) {
            job.c(null);
        }
        this.reloadJob = D7.G_2.w(T_2.i(this), null, null, new LoadMargemPorPedido(this, vista, lucroUiState, null), 3);
    }
}
