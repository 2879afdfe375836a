/*
 * Appends the next page of orders to a single Kanban column in the view model's state. It requests
 * orders from the column's current size onward, at prefetchCount orders per page, with a blank
 * search sent as null. It merges the result without repeating ids and records whether more may
 * follow. Cancellation is rethrown; any other failure removes the column from loadingColumns and
 * stores a message in columnErrors.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega a próxima página de pedidos de UMA coluna do Kanban (offset = tamanho atual da coluna).
 */
internal class ColumnOrdersPageLoader(
  private val viewModel: OrdersViewModel,
  private val columnKey: String,
  private val accountId: String,
) {
  suspend fun load() {
    val state = viewModel.state
    // The offset is the number of orders the column already holds: 20 held means the request
    // starts at 20, and a column not yet in the map starts at 0.
    val offsetAtStart = state.value.columnOrders[columnKey]?.size ?: 0
    runCatching {
        val q = state.value.searchQuery
        ApiClient.getOrders().getOrdersByStatuses(
          accountId,
          columnKey,
          offsetAtStart,
          viewModel.prefetchCount,
          q.takeIf { it.isNotBlank() },
          null
        )
      }
      .onFailure { e -> if (e is CancellationException) throw e }
      .onSuccess { res -> // dedup por id; imagens acumulam no mapa plano
        state.value = state.value.let { s ->
          val existing = s.columnOrders[columnKey].orEmpty()
          val existingIds = existing.mapTo(HashSet()) { it.id }
          // Existing orders keep their positions and only unseen ids are appended. hasMore counts
          // the raw response before dedup, so with prefetchCount 20 a reply of 20 gives true and a
          // reply of 13 gives false.
          s.copy(
            columnOrders = s.columnOrders + (columnKey to (existing + res.orders.filter { it.id !in existingIds })),
            columnHasMore = s.columnHasMore + (columnKey to (res.orders.size >= viewModel.prefetchCount)),
            images = s.images + res.images, loadingColumns = s.loadingColumns - columnKey
          )
        }
      }
      .onFailure { e ->
        if (e !is CancellationException) {
          // Reads state.value again so changes made during the request are kept.
          state.value = state.value.let {
            it.copy(loadingColumns = it.loadingColumns - columnKey, columnErrors = it.columnErrors + (columnKey to PorQueFalhou.descrever(e, "carregar mais pedidos desta coluna")))
          }
        }
      }
  }
}
