/*
 * Fetches one order's detail, using the store id as platform, and caches the response under its
 * external id when the fetch succeeds.
 */
package app.ui

suspend fun loadDetailRemoveBlock(viewModel: OrdersViewModel, externalOrderId: String, storeId: String) {
    val response = runCatching {
        viewModel.fetchOrderDetail(
            platform = storeId,
            externalOrderId = externalOrderId,
            include = "detalhe,formato",
        )
    }.getOrNull()
    if (response != null) {
        viewModel.orderDetailsCache[externalOrderId] = response
    }
    // Runs on success and on failure because runCatching swallows fetch errors.
    viewModel.pendingOrderIds.remove(externalOrderId)
}
