/*
 * Drives a two-step confirmation. Mode 0 stores a prompt pairing a question text with an
 * OrdersActionRunner in confirmState. Any other mode resets confirmState to false and runs the
 * delivery action through OrdersViewModel.runAction.
 */
package app.checklist.ui;

public final class SendOrderToErpAction implements r7.a_2 {
    public final int mode;
    public final OrdersViewModel viewModel;
    public final C0.e0_2 confirmState;

    public SendOrderToErpAction(OrdersViewModel ordersViewModel, C0.e0_2 mutableState, int i10) {
        this.mode = i10;
        this.viewModel = ordersViewModel;
        this.confirmState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    OrdersActionRunner runner = new OrdersActionRunner(this.viewModel, 0);
                    // The same confirmState holds this d7.k_2 pair in mode 0 and Boolean.FALSE in
                    // the other mode.
                    d7.k_2 prompt = new d7.k_2("Enviar o pedido pra faturamento no ERP?", runner);
                    this.confirmState.setValue(prompt);
                    return d7.B_2.a;
                }
            default:
                {
                    this.confirmState.setValue(Boolean.FALSE);
                    OrdersViewModel viewModel = this.viewModel;
                    viewModel.runAction(new OrderStateUpdate(0), "confirmar a entrega", null,
                            new OrderActionTask(viewModel, null, 1));
                    return d7.B_2.a;
                }
        }
    }
}
