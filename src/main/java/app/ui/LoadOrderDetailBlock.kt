/*
 * Fetches an order's detail and caches a successful response. It publishes the outcome to state
 * only while the same item is still selected.
 */
package app.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.OrderListItem

suspend fun loadOrderDetailBlock(viewModel: OrdersViewModel, orderItem: OrderListItem, storeId: String) {
    val result = runCatching {
        viewModel.fetchOrderDetail(
            platform = storeId,
            externalOrderId = orderItem.externalOrderId,
            include = "detalhe,formato",
        )
    }
    // This is null on failure, so a failed fetch clears orderDetail and fiscalDetail below and
    // sets detailError.
    val response = result.getOrNull()
    if (response != null) {
        viewModel.orderDetailsCache[orderItem.externalOrderId] = response
    }
    val state = viewModel.state
    val selected = state.value.selectedItem
    // Both id and externalOrderId must match, so a reply for an item the user has since left is
    // cached but never shown.
    if (selected != null && selected.id == orderItem.id && selected.externalOrderId == orderItem.externalOrderId) {
        state.value = state.value.copy(
            orderDetail = response?.detalhe,
            fiscalDetail = response?.formato,
            detailLoading = false,
            detailError = result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o pedido") },
        )
    }
}
