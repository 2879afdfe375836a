/*
 * Order-card callback that passes the tapped order to openOrder when type is 0, and to
 * prefetchDetail for any other type.
 */
package app.ui

import app.albetro.feature.orders.OrderListItem
import app.checklist.ui.OrdersViewModel

internal class OrderCardCallback(
    private val viewModel: OrdersViewModel,
    private val type: Int,
) : (OrderListItem) -> Unit {
    override fun invoke(
        it: OrderListItem,
    ) {
        val pedido = it
        when (type) {
            0 -> viewModel.openOrder(pedido)
            else -> viewModel.prefetchDetail(pedido)
        }
    }
}
