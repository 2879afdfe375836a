/*
 * Runs one of fourteen order-screen actions against a shared view model, chosen by variant. Some
 * variants delegate to view-model loaders or reset methods. Others replace the state flow's value
 * with a copy of the current OrdersUiState, passing two trailing int masks that mark which
 * argument slots apply. Variants 3 and 4 both call loadInitial, and 8 and 12 both call resetState.
 * The default runs the block-buyer action.
 */
package app.checklist.ui;

import android.content.SharedPreferences;

/** Ações da tela de pedidos, escolhidas por [variant]. */
public final class OrdersActionRunner implements r7.a_2 {
    public final int variant;
    public final OrdersViewModel viewModel;

    public OrdersActionRunner(OrdersViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    OrdersViewModel viewModel = this.viewModel;
                    // Billing goes through executeAction with a label, a reference to
                    // lerRecusaDoFaturamento, and an E7.s_2 built on the view model. The
                    // block-buyer branch below passes null in that third slot.
                    viewModel.executeAction(new LabelSelector(1), "faturar o pedido",
                            new B7.q0_2(1, viewModel, OrdersViewModel.class, "lerRecusaDoFaturamento",
                            "lerRecusaDoFaturamento(Ljava/lang/String;)Ljava/lang/String;", 0, 10), new E7.s_2(viewModel, null));
                    return d7.B_2.a;
                }
            case 1:
                {
                    // Alterna entre lista e kanban e guarda a escolha.
                    OrdersViewModel viewModel = this.viewModel;
                    E7.c0_2 state = viewModel.state;
                    BoardViewMode current = ((OrdersUiState) state.getValue()).viewMode;
                    // The toggle starts from List and switches to Kanban only when List is already
                    // current. Any view mode other than List therefore becomes List.
                    BoardViewMode next = BoardViewMode.List;
                    if (current == next) {
                        next = BoardViewMode.Kanban;
                    }
                    // -8193 is every bit except bit 13, and bit 13 is the slot where next is
                    // passed among the copy arguments.
                    state.f(null,
                            OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null, null, false, false, 0, false,
                            false, null, null, next, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, null, false, false, null, null, -8193, 15));
                    SharedPreferences.Editor editor = viewModel.prefs.edit();
                    // The preference is written with apply, so the chosen view is stored as
                    // "kanban" or "list" without blocking this call.
                    editor.putString("boom_orders_view", next == BoardViewMode.Kanban ? "kanban" : "list").apply();
                    // The state is read again after the update. Kanban data is fetched only when
                    // switching to Kanban with no columns loaded, so toggling back and forth does
                    // not refetch.
                    if (next == BoardViewMode.Kanban && ((OrdersUiState) state.getValue()).kanbanColumns.isEmpty()) {
                        viewModel.loadKanban();
                    }
                    return d7.B_2.a;
                }
            case 2:
                viewModel.loadKanban();
                return d7.B_2.a;
            case 3:
                viewModel.loadInitial();
                return d7.B_2.a;
            case 4:
                viewModel.loadInitial();
                return d7.B_2.a;
            case 5:
                {
                    E7.c0_2 state = viewModel.state;
                    // 268435455 is 0x0FFFFFFF, which leaves bits 28 to 31 of the first mask clear.
                    // The second mask is 4, which leaves bits 0, 1 and 3 clear.
                    state.f(null,
                            OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null, null, false, false, 0, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, null, false, false, null, null, 268435455, 4));
                    return d7.B_2.a;
                }
            case 6:
                {
                    E7.c0_2 state = viewModel.state;
                    // The first mask is -1, so no slot among the first 32 is flagged. The second
                    // mask is 12, which clears only bits 0 and 1.
                    state.f(null,
                            OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null, null, false, false, 0, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, null, false, false, null, null, -1, 12));
                    return d7.B_2.a;
                }
            case 7:
                viewModel.reloadSelected();
                return d7.B_2.a;
            case 8:
                viewModel.resetState();
                return d7.B_2.a;
            case 9:
                {
                    OrdersViewModel viewModel = this.viewModel;
                    E7.c0_2 state = viewModel.state;
                    // -4097 clears only bit 12, the slot carrying null in the argument list. The
                    // state is updated before loadMore is called.
                    state.f(null,
                            OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null, null, false, false, 0, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, null, false, false, null, null, -4097, 15));
                    viewModel.loadMore();
                    return d7.B_2.a;
                }
            case 10:
                viewModel.clearSelection();
                return d7.B_2.a;
            case 11:
                {
                    OrdersViewModel viewModel = this.viewModel;
                    E7.c0_2 state = viewModel.state;
                    // The second mask 7 clears only bit 3. The state update is done before
                    // clearSelection runs.
                    state.f(null,
                            OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null, null, false, false, 0, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, null, false, false, null, null, -1, 7));
                    viewModel.clearSelection();
                    return d7.B_2.a;
                }
            case 12:
                viewModel.resetState();
                return d7.B_2.a;
            default:
                {
                    OrdersViewModel viewModel = this.viewModel;
                    viewModel.executeAction(new LabelSelector(2), "bloquear o comprador", null, new OrderPostCall(viewModel, null, 0));
                    return d7.B_2.a;
                }
        }
    }
}
