/*
 * Reloads page 1 of the list for a platform. Before the request, it resets the paging state and
 * clears any earlier load-more error. On success, the order list is replaced and hasMore and
 * syncing are set from the response. On failure, the current orders stay and only loadError is
 * set.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega a página 1 de pedidos da plataforma, substituindo a lista atual.
 * [hasMore] indica se vale pedir a próxima página.
 */

internal suspend fun OrdersViewModel.loadOrders(plataforma: String) {
    // Page-1 state is set before the request, so an unfinished "loading more" flag is cleared up
    // front.
    _state.value = _state.value.copy(isLoading = true, isLoadingMore = false, page = 1, loadMoreError = null)
    // With a page size of 20, a full page of 20 makes hasMore true and 13 makes it false; a null
    // syncing counts as false.
    runCatching {
        ApiClient.orders.listarPedidos(
            plataforma = plataforma,
            page = 1,
            pageSize = pageSize,
            query = _state.value.query.ifBlank { null },
            statuses = _state.value.statusFilter.etiquetas,
            storeIdFilter = _state.value.rangeFilter.apiValue,
        )
    }.onSuccess { response ->
        _state.value = _state.value.let { current ->
            current.copy(
                orders = response.orders,
                isLoading = false,
                page = 1,
                hasMore = response.orders.size >= pageSize,
                syncing = response.syncing == true,
                loadError = null,
                // Mescla sem descartar imagens já conhecidas.
                imagensPorSku = current.imagensPorSku + response.images,
            )
        }
    }.onFailure { erro ->
        if (erro is CancellationException) throw erro
        // The current orders and hasMore are left unchanged; only the loading flag and the error
        // message change.
        _state.value = _state.value.let {
            it.copy(isLoading = false,
                loadError = PorQueFalhou.descrever(erro, "carregar os pedidos"))
        }
    }
}
