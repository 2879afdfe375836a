/*
 * Zero-argument callback over a RefreshViewModel2: kind 0 calls refresh, and any other kind clears
 * one error field of its AmbassadorsUiState.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final RefreshViewModel2 viewModel;

    public ViewModelAction(RefreshViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                E7.c0_2 state = this.viewModel.state;
                // Only the fifth field, the gesture error, is cleared.
                AmbassadorsUiState current = (AmbassadorsUiState) state.getValue();
                // The other eight fields are read from the same snapshot and passed back in their
                // positions, so reordering them would mix values up. The new value goes to state.f
                // with null as its first argument.
                state.f(null, current.copy(current.getEmbaixadores(), current.getCarregando(), current.getSalvando(), current.getErro(), null, current.getPedindoId(), current.getPedidoFeito(), current.getErroDoPedido(), current.getFichaAberta()));
                return Unit.INSTANCE;
        }
    }
}
