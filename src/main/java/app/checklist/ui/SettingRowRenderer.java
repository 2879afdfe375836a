/*
 * Re-invokes one of two order-screen composables with a stored UI state, view model and changed
 * flags. Variant 0 draws OrdersHeader, and every other value draws OrdersContent. The composer is
 * taken from invoke's first argument, and the second argument is ignored.
 */
package app.checklist.ui;

import app.albetro.ui4.FulfillmentComposablesKt;

/** Reexecuta partes da tela de pedidos na recomposição. */
public final class SettingRowRenderer implements r7.e_2 {
    public final int variant;
    public final OrdersUiState uiState;
    public final OrdersViewModel viewModel;
    public final int changed;

    public SettingRowRenderer(OrdersUiState uiState, OrdersViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (variant) {
            case 0:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrdersHeader(uiState, viewModel, composer, flags);
                    return d7.B_2.a;
                }
            case 1:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrdersContent(uiState, viewModel, composer, flags);
                    return d7.B_2.a;
                }
            // This branch repeats the OrdersContent call of variant 1, so any variant value above
            // 0 yields the same output.
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrdersContent(uiState, viewModel, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
