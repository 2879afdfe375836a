/*
 * Callback for one queue order, chosen by kind. Kind 0 passes the order to setSelectedOrder, which
 * also records its id. Any other kind only records the id through addOrderId.
 */
package app.kitchen.queue;

import app.albetro.feature.cozinha.ComandaDaFila;

import d7.B_2;

public final class KitchenQueueAction implements r7.a_2 {
    public final int kind;
    public final KitchenQueueViewModel viewModel;
    public final ComandaDaFila order;

    public KitchenQueueAction(KitchenQueueViewModel viewModel, ComandaDaFila order, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.setSelectedOrder(order);
                return B_2.a;
            default:
                ComandaDaFila order = this.order;
                int id = order.getId();
                viewModel.addOrderId(id);
                return B_2.a;
        }
    }
}
