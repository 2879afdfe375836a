package app.ui

import app.albetro.feature.orders.OrderListItem

/**
 * type 0 opens the order detail; any other value only prefetches it into the cache.
 */
internal class OrderCardCallback(
    private val viewModel: OrdersViewModel,
    private val type: Int,
) : (OrderListItem) -> Unit {
    override fun invoke(
        it: OrderListItem,
    ) {
        val pedido = it
        when (type) {
            0 -> viewModel.showOrderDetail(pedido)
            else -> viewModel.fetchOrderDetailIfMissing(pedido)
        }
    }
}
