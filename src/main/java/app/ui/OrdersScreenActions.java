/*
 * Runs one of the orders screen's no-argument actions on a shared OrdersViewModel, chosen by the
 * kind given at construction. Some kinds call a single view-model method. Others first write a
 * modified copy of the current OrdersScreenState back into viewModel.state, then start a load or
 * clear an error. The two ERP kinds hand runErpAction a mapper, a Portuguese description of the
 * action, an optional third argument and a task object.
 */
package app.ui;

import android.content.SharedPreferences;
import app.delivery.ItemFieldMapper;
import f7.Unit;
import G7.Z_2;
import inventory.ui.ActionDispatcher;
import t7.Function0;

public final class OrdersScreenActions implements Function0 {
    public final int kind;
    public final OrdersViewModel viewModel;

    public OrdersScreenActions(OrdersViewModel viewModel, int packetKind) {
        this.kind = packetKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OrdersViewModel ordersViewModel = this.viewModel;
                // Billing action described as "faturar o pedido". The third argument wraps a
                // reference to the view model's lerRecusaDoFaturamento(String): String method.
                ordersViewModel.runErpAction(new ItemFieldMapper(10), "faturar o pedido", new ActionDispatcher(1, ordersViewModel, OrdersViewModel.class, "lerRecusaDoFaturamento", "lerRecusaDoFaturamento(Ljava/lang/String;)Ljava/lang/String;", 0, 11), new G7.s_2(ordersViewModel, null));
                return Unit.INSTANCE;
            case 1:
                OrdersViewModel ordersViewModel2 = this.viewModel;
                Z_2 mutableStateFlow = ordersViewModel2.state;
                // Toggles between the two layouts: a current mode of List yields Kanban, and any
                // other current mode yields List.
                OrdersViewMode ordersViewMode = ((OrdersScreenState) mutableStateFlow.getValue()).viewMode;
                OrdersViewMode ordersViewMode2 = OrdersViewMode.List;
                if (ordersViewMode == ordersViewMode2) {
                    ordersViewMode2 = OrdersViewMode.Kanban;
                }
                // The new mode goes into a copy of the current state written back through state.f
                // before the preference is saved.
                mutableStateFlow.f(null, OrdersScreenState.copy$default((OrdersScreenState) mutableStateFlow.getValue(), null, null, null, null, null, null, false, false, 0, false, false, null, null, ordersViewMode2, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, false, null, null, -8193, 31));
                SharedPreferences.Editor editor = ordersViewModel2.preferences.edit();
                // Stores "kanban" or "list" under boom_orders_view; apply() writes the preference
                // asynchronously and does not report failure.
                editor.putString("boom_orders_view", ordersViewMode2 == OrdersViewMode.Kanban ? "kanban" : "list").apply();
                // Switching to Kanban with no columns yet loaded triggers reloadKanban; switching
                // to List, or to Kanban with columns already present, loads nothing.
                if (ordersViewMode2 == OrdersViewMode.Kanban && ((OrdersScreenState) mutableStateFlow.getValue()).kanbanColumns.isEmpty()) {
                    ordersViewModel2.reloadKanban();
                }
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reloadKanban();
                return Unit.INSTANCE;
            // Kinds 3 and 4 both call initialize, and kinds 8 and 12 both call dismissDialog; they
            // differ only in the kind number the caller chose.
            case 3:
                this.viewModel.initialize();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.initialize();
                return Unit.INSTANCE;
            case 5:
                Z_2 mutableStateFlow2 = this.viewModel.state;
                mutableStateFlow2.f(null, OrdersScreenState.copy$default((OrdersScreenState) mutableStateFlow2.getValue(), null, null, null, null, null, null, false, false, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, false, null, null, 268435455, 8));
                return Unit.INSTANCE;
            case 6:
                Z_2 mutableStateFlow3 = this.viewModel.state;
                mutableStateFlow3.f(null, OrdersScreenState.copy$default((OrdersScreenState) mutableStateFlow3.getValue(), null, null, null, null, null, null, false, false, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, false, null, null, -1, 25));
                return Unit.INSTANCE;
            case 7:
                this.viewModel.resendSelectedOrder();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dismissDialog();
                return Unit.INSTANCE;
            case 9:
                OrdersViewModel ordersViewModel3 = this.viewModel;
                Z_2 mutableStateFlow4 = ordersViewModel3.state;
                // The state copy is written first and loadNextPage runs after it, so a load that
                // reads viewModel.state sees the copied state.
                mutableStateFlow4.f(null, OrdersScreenState.copy$default((OrdersScreenState) mutableStateFlow4.getValue(), null, null, null, null, null, null, false, false, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, false, null, null, -4097, 31));
                ordersViewModel3.loadNextPage();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.clearError();
                return Unit.INSTANCE;
            case 11:
                OrdersViewModel ordersViewModel4 = this.viewModel;
                Z_2 mutableStateFlow5 = ordersViewModel4.state;
                // Same order as kind 9: the state copy is written first, then clearError runs.
                mutableStateFlow5.f(null, OrdersScreenState.copy$default((OrdersScreenState) mutableStateFlow5.getValue(), null, null, null, null, null, null, false, false, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, false, null, null, -1, 15));
                ordersViewModel4.clearError();
                return Unit.INSTANCE;
            case 12:
                this.viewModel.dismissDialog();
                return Unit.INSTANCE;
            // Every kind not listed above, including any value above 12, runs the action described
            // as "bloquear o comprador". It passes null where kind 0 passes its method reference.
            default:
                OrdersViewModel ordersViewModel5 = this.viewModel;
                ordersViewModel5.runErpAction(new ItemFieldMapper(11), "bloquear o comprador", null, new OrdersViewModelTask(ordersViewModel5, null, 0));
                return Unit.INSTANCE;
        }
    }
}
