package app.checklist.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.OrderListItem

private suspend fun OrdersViewModel.loadOrderDetailLambda(item: OrderListItem, companyId: String) {
    val detail = runCatching { fetchDetail(companyId, item.externalOrderId) }
    // Cached even when the selection has since changed, so a stale reply still fills the cache for
    // that order.
    detail.getOrNull()?.let { detailCache[item.externalOrderId] = it }
    // Only apply the result while the same order is still selected.
    if (_state.value.selectedOrder?.let { it.id == item.id && it.externalOrderId == item.externalOrderId } != true) return
    // isDetailLoading is cleared only here, so a discarded reply leaves the current loading flag
    // untouched.
    _state.value = _state.value.copy(
        isDetailLoading = false,
        detail = detail.getOrNull(),
        detailError = detail.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o pedido") },
    )
}
