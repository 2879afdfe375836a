/*
 * Rebuilds one of two order-screen composables from a saved UI state, view model and action.
 * invoke reads the composer from its first argument. Variant 0 calls OrdersActionPanel, and any
 * other variant calls OrdersActionSheet, both with the same argument list.
 */
package app.checklist.ui;

import app.albetro.ui4.FulfillmentComposablesKt;

/** Reexecuta partes da tela de pedidos que recebem uma ação, na recomposição. */
public final class ComposeRetryAction implements r7.e_2 {
    public final int variant;
    public final OrdersUiState uiState;
    public final OrdersViewModel viewModel;
    public final r7.a_2 action;
    public final int changed;

    public ComposeRetryAction(OrdersUiState uiState, OrdersViewModel viewModel, r7.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (variant) {
            case 0:
                {
                    // As in the sibling actions, changed is ORed with 1 before c0, so a stored 0
                    // is passed on as c0(1).
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrdersActionPanel(uiState, viewModel, action, composer, flags);
                    return d7.B_2.a;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrdersActionSheet(uiState, viewModel, action, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
