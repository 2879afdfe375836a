/*
 * Loads the next page of one kanban column. The number of orders that column already holds is used
 * as the offset. New orders are appended with duplicate ids removed, and the column's "has more"
 * flag is updated. The column's loading-more mark is removed whether the call succeeds or fails,
 * and found images are merged into the shared map.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

internal suspend fun OrdersViewModel.loadMoreColumnOrders(columnId: String, plataforma: String?) {
    val paginacao = _state.value
    // A column with nothing loaded yet starts at offset 0; with 20 orders loaded, the request
    // starts at offset 20.
    val loadedCount = paginacao.kanbanColumns[columnId]?.size ?: 0

    runCatching {
        ApiClient.orders.listarPedidosPorEstagios(
            plataforma = plataforma,
            status = columnId,
            offset = loadedCount,
            limit = columnPageSize,
            search = _state.value.query.ifBlank { null },
            loja = null,
        )
    }.onSuccess { response ->
        _state.value = _state.value.let { current ->
            val existentes = current.kanbanColumns[columnId].orEmpty()
            val idsExistentes = existentes.mapTo(HashSet()) { it.id }
            // Any order already in the column is dropped, so an overlapping page does not list it
            // twice.
            val novos = response.orders.filter { it.id !in idsExistentes }
            // hasMore is judged on the raw response size, not on how many orders were new. For
            // example, with a page size of 20 where 20 are returned and 5 are duplicates, 15 are
            // appended, hasMore is true, and the next offset is 35.
            current.copy(
                kanbanColumns = current.kanbanColumns + (columnId to existentes + novos),
                kanbanStageHasMore = current.kanbanStageHasMore +
                    (columnId to (response.orders.size >= columnPageSize)),
                kanbanStageLoadingMore = current.kanbanStageLoadingMore - columnId,
                imagensPorSku = current.imagensPorSku + response.images,
            )
        }
    }.onFailure { erro ->
        if (erro is CancellationException) throw erro
        // The column keeps its loaded orders and its hasMore value; only this column's failure
        // entry changes.
        _state.value = _state.value.let {
            it.copy(
                kanbanStageLoadingMore = it.kanbanStageLoadingMore - columnId,
                // O erro fica só nesta coluna, sem afetar o board inteiro.
                kanbanStageFailures = it.kanbanStageFailures +
                    (columnId to PorQueFalhou.descrever(erro, "carregar mais pedidos desta coluna")),
            )
        }
    }
}
