/*
 * Refetches the item's detail and replaces the shown detail only on success; a failure leaves
 * state unchanged.
 */
package app.checklist.ui

import app.albetro.feature.orders.OrderListItem

private suspend fun OrdersViewModel.refreshOrderDetailLambda(companyId: String, item: OrderListItem) {
    runCatching { fetchDetail(companyId, item.externalOrderId) }
        .onSuccess { detail -> _state.value = _state.value.copy(detail = detail) }
}
