/*
 * Adapts OrdersViewModel to a one-argument OrderListItem callback, where the constructor's kind
 * decides whether each call opens the order or prefetches its detail.
 */
package app.checklist.ui

import app.albetro.feature.orders.OrderListItem

class OrderItemHandler(private val viewModel: OrdersViewModel, private val kind: Int) : Function1<OrderListItem, Unit> {
    override fun invoke(item: OrderListItem) {
        // Kind 0 calls openOrder; every other kind prefetches instead.
        when (kind) {
            0 -> viewModel.openOrder(item)
            else -> viewModel.prefetchDetail(item)
        }
    }
}
