/*
 * Click handler for one supplier receipt, keyed by its id in the porQue map of ComprasUiState.
 * Variant 0 removes the id's entry when it is present; otherwise it writes Empty and starts
 * PorQueNaoCasouLambda. Any other variant starts ConferirNotaLambda, but only when the entry is a
 * ProntoState whose conferindo flag is false.
 */
package compras;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.compras.SupplierReceipt;

import java.util.Map;

public final class ReceiptActionLambda2 implements r7.a_2 {

    public final int variant;
    public final ComprasViewModel this$0;
    public final SupplierReceipt $receipt;

    public ReceiptActionLambda2(ComprasViewModel viewModel, SupplierReceipt receipt, int variant) {
        this.variant = variant;
        this.this$0 = viewModel;
        this.$receipt = receipt;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long id = this.$receipt.getId();
                ComprasViewModel viewModel = this.this$0;
                c0_2 state = viewModel.state;
                // Toggle: hide the explanation if shown, otherwise load it.
                if (((ComprasUiState) state.getValue()).porQue.containsKey(id)) {
                    ComprasUiState value = (ComprasUiState) state.getValue();
                    Map porQue = ((ComprasUiState) state.getValue()).porQue;
                    // Writes back, through state.f, a copy of the current state whose porQue lacks
                    // this id; MapsKt.minus returns a new map and leaves the old one as it was.
                    state.f(null,
                            ComprasUiState.copy(value, null, null, null, null, null, null, null, 0, 0, 0, 0, null, null, null,
                            null, null, false, false, false, false, false, null, kotlin.collections.MapsKt.minus(porQue, id), null, null,
                            29360127));
                } else {
                    viewModel.updateItemStatus(id, Empty.INSTANCE);
                    // The coroutine runs in the view model's viewModelScope and receives the view
                    // model and the id.
                    B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new PorQueNaoCasouLambda(viewModel, id, null, null), 3);
                }
                return d7.B_2.a;
            }
            default: {
                long id = this.$receipt.getId();
                ComprasViewModel viewModel = this.this$0;
                Object status = ((ComprasUiState) viewModel.state.getValue()).porQue.get(id);
                ProntoState pronto;
                // Any other status, including null when the id has no entry, leads to no action.
                if (status instanceof ProntoState) {
                    pronto = (ProntoState) status;
                } else {
                    pronto = null;
                }
                if (pronto != null && !pronto.getConferindo()) {
                    // conferindo is set to true before the coroutine starts, and the guard above
                    // rejects an entry that already has it set. So while that stored status stays
                    // in place, repeat calls start nothing.
                    viewModel.updateItemStatus(id, ProntoState.copy(pronto, true, null));
                    B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new ConferirNotaLambda(viewModel, id, pronto, null), 3);
                }
                return d7.B_2.a;
            }
        }
    }
}
