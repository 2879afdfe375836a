/*
 * Loads the first page of orders for a platform and replaces the list, or stores an error message.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

suspend fun loadOrdersBlock(viewModel: OrdersViewModel, platform: String) {
    val state = viewModel.state
    // Shows loading and clears the old toast before the request; paging restarts at the first
    // page.
    state.value = state.value.copy(
        canLoadStores = false,
        loading = true,
        page = PAGE_PRIMEIRO,
        toastMessage = null,
    )
    try {
        // Filters come from the current state, and a blank search is sent as null.
        val response = ApiClient.getOrders().getOrders(
            platform = platform,
            page = PAGE_PRIMEIRO,
            limit = viewModel.pageSize,
            search = state.value.search.ifBlank { null },
            status = state.value.statusFilter.apiValue,
            period = state.value.periodFilter.apiValue,
        )
        // hasMore is true when a full page came back: with pageSize 20, 20 orders gives true and
        // 19 gives false. Images are added to imageCache, and a missing syncing flag counts as
        // false.
        state.value = state.value.copy(
            orders = response.orders,
            imageCache = state.value.imageCache + response.images,
            loading = false,
            page = PAGE_PRIMEIRO,
            hasMore = response.orders.size >= viewModel.pageSize,
            syncing = response.syncing ?: false,
            errorMessage = null,
        )
    } catch (failure: Throwable) {
        // Rethrows cancellation so the coroutine stops rather than showing an error.
        if (failure is CancellationException) throw failure
        state.value = state.value.copy(
            loading = false,
            errorMessage = PorQueFalhou.descrever(failure, "carregar os pedidos"),
        )
    }
}
