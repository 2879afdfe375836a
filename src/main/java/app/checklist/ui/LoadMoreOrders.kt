package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega a próxima página em modo lista; os pedidos novos entram sem repetir os já carregados.
 */
suspend fun OrdersViewModel.loadMoreOrders(snapshot: OrdersUiState, plataforma: String) {
    // The loading flag is written onto the caller's snapshot, so any state changed after that
    // snapshot was taken is replaced here.
    _state.value = snapshot.copy(isLoadingMore = true)
    // The page number is stored only on success, so a failed request leaves the same page to be
    // retried.
    val nextPage = snapshot.page + 1
    runCatching {
        val ep = ApiClient.orders
        ep.listarPedidos(
            plataforma = plataforma,
            page = nextPage,
            pageSize = pageSize,
            query = snapshot.query.ifBlank { null },
            statuses = snapshot.statusFilter.etiquetas,
            storeIdFilter = snapshot.rangeFilter.apiValue,
        )
    }.onSuccess { response ->
        _state.value = _state.value.let { current ->
            val idsJaVistos = current.orders.mapTo(HashSet()) { it.id }
            // Dropping ids already present keeps each order once when a page overlaps loaded ones;
            // the new orders go after the existing list.
            val novos = response.orders.filter { it.id !in idsJaVistos }
            current.copy(
                orders = current.orders + novos,
                isLoadingMore = false,
                page = nextPage,
                hasMore = response.orders.size >= pageSize,
                imagensPorSku = current.imagensPorSku + response.images,
            )
        }
    }.onFailure { erro ->
        if (erro is CancellationException) {
            _state.value = _state.value.copy(isLoadingMore = false)
            throw erro
        }
        _state.value = _state.value.let {
            it.copy(
                isLoadingMore = false,
                loadMoreError = PorQueFalhou.descrever(erro, "carregar mais pedidos"),
            )
        }
    }
}
