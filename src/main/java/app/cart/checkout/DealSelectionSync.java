/*
 * Coroutine block that brings CartViewModel in line with a selected deal id. invoke makes a fresh
 * instance through create and runs invokeSuspend once, and that never suspends. When a reload is
 * needed it replaces the whole state with a new one built from dealId, then calls loadPrevia
 * without forcing.
 */
package app.cart.checkout;

public final class DealSelectionSync extends m7.i_2 implements t7.e_2 {
    public final long dealId;
    public final CartViewModel viewModel;

    public DealSelectionSync(CartViewModel cartViewModel, long j, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
        this.dealId = j;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new DealSelectionSync(this.viewModel, this.dealId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DealSelectionSync dealSelectionSync = (DealSelectionSync) create(obj, (k7.d_2) obj2);
        dealSelectionSync.invokeSuspend(f7.B_2.a);
        return f7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G7.Z_2 mutableStateFlow = this.viewModel.state;
        FecharPedidoUiState fecharPedidoUiState = (FecharPedidoUiState) mutableStateFlow.getValue();
        // Reload when another deal is selected, nothing is shown or loading, or an outcome is pending.
        if (fecharPedidoUiState.chatId != this.dealId || ((fecharPedidoUiState.previa == null && !fecharPedidoUiState.carregando) || fecharPedidoUiState.desfecho != null)) {
            // The new state must be written before loadPrevia, which reads chatId from the current
            // state and returns early unless it is positive. Example: a dealId of 0 resets the
            // state but loads nothing.
            FecharPedidoUiState fecharPedidoUiState2 = new FecharPedidoUiState(4092, this.dealId, true);
            mutableStateFlow.f(null, fecharPedidoUiState2);
            this.viewModel.loadPrevia(false);
        }
        return f7.B_2.a;
    }
}
