/*
 * Loads the stores and picks a platform. It then reloads orders, plus the kanban in Kanban view,
 * or ends loading when no store exists.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

suspend fun loadStoresBlock(viewModel: OrdersViewModel) {
    val state = viewModel.state
    // Clears any earlier error before the request so it does not stay visible.
    state.value = state.value.copy(
        loading = true,
        errorMessage = null,
    )
    val stores = try {
        ApiClient.getOrders().getStores()
    } catch (failure: Throwable) {
        // Cancellation passes through; any other failure ends loading with a message and skips the
        // rest.
        if (failure is CancellationException) throw failure
        state.value = state.value.copy(
            loading = false,
            errorMessage = PorQueFalhou.descrever(failure, "carregar as lojas"),
        )
        return
    }

    // Keep the selected platform while a store still offers it, else fall back to the first store.
    val currentPlatform = state.value.platform?.takeIf { platform ->
        stores.any { store -> store.platform == platform }
    } ?: stores.firstOrNull()?.platform

    state.value = state.value.copy(
        stores = stores,
        platform = currentPlatform,
    )
    // This is null only when the store list is empty, and then no reload runs, so loading is reset
    // directly.
    if (currentPlatform != null) {
        viewModel.reloadOrders()
        if (state.value.viewMode == OrdersViewMode.Kanban) {
            viewModel.reloadKanban()
        }
    } else {
        state.value = state.value.copy(loading = false)
    }
}

const val PAGE_PRIMEIRO = 1
