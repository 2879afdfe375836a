package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

public final class ReceivableDetailViewModel extends ViewModel {

    public boolean loading;
    public final c0_2 state;
    public final J_2 stateFlow;

    public ReceivableDetailViewModel() {
        RepassesUiState initialState = new RepassesUiState(null, false, null, false, null);
        c0_2 stateFlow = O_2.b(initialState);
        this.state = stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /**
     * Nothing happens without aberto. The busy state is stored before launching; the continuation
     * gets aberto as read before that update, along with confirm.
     */
    public final void markReceived(boolean confirm) {
        BaldeAberto baldeAberto = ((RepassesUiState) this.state.getValue()).aberto;
        if (baldeAberto == null) {
            return;
        }
        this.state.f(null, RepassesUiState.copy((RepassesUiState) this.state.getValue(), null, false, null, false, BaldeAberto.copy(baldeAberto, null, false, true, null, 15), 15));
        H_2.v(S_2.i(this), null, null, new MarkReceivedContinuation(this, baldeAberto, confirm, null), 3);
    }

    public final void reload() {
        H_2.v(S_2.i(this), null, null, new DetailReloadContinuation(this, null), 3);
    }
}
