/*
 * Fetches an order's detail into detailCache, ignoring failures, then always clears its
 * prefetching mark.
 */
package app.checklist.ui

private suspend fun OrdersViewModel.loadOrderDetailByIdLambda(orderId: String, companyId: String) {
    runCatching { fetchDetail(companyId, orderId) }.getOrNull()?.let { detailCache[orderId] = it }
    prefetching.remove(orderId)
}
