package app.checklist.ui

import app.albetro.feature.orders.OrderListItem

private suspend fun OrdersViewModel.refreshOrderDetailLambda(companyId: String, item: OrderListItem) {
    // Failures are dropped silently, keeping the current detail and error fields.
    runCatching { ordersApi.getOrderDetail(companyId, item.externalOrderId) }
        .onSuccess { detail -> state.value = state.value.copy(orderDetail = detail) }
}
