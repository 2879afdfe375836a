/*
 * Waits 350 ms, reloads orders, and reloads the kanban only in Kanban view.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun delayedRefreshBlock(viewModel: OrdersViewModel) {
    delay(350)
    viewModel.reloadOrders()
    if (viewModel.state.value.viewMode == OrdersViewMode.Kanban) viewModel.reloadKanban()
}
