/*
 * Fetches an order's detail and writes its detalhe and formato into state; a failed fetch leaves
 * state as it was.
 */
package app.ui

import app.albetro.feature.orders.OrderListItem

suspend fun loadItemDetailBlock(viewModel: OrdersViewModel, platform: String, orderItem: OrderListItem) {
    runCatching {
        viewModel.fetchOrderDetail(
            platform = platform,
            externalOrderId = orderItem.externalOrderId,
            include = "detalhe,formato",
        )
    }.onSuccess { response ->
        val state = viewModel.state
        // Copying the current state changes only the two detail fields and keeps the rest.
        state.value = state.value.copy(
            orderDetail = response.detalhe,
            fiscalDetail = response.formato,
        )
    }
}
