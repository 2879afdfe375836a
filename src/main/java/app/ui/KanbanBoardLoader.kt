/*
 * Loads the whole Kanban board in one request and replaces every column. It first sets
 * kanbanLoading and clears kanbanError. On success it rebuilds orders, keys and hasMore per column
 * from the response map, adds the images and clears per-column loading and errors. Cancellation is
 * rethrown, and any other failure empties all columns and stores a board-level error.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega o quadro Kanban de pedidos; um cancelamento da coroutine é repassado.
 */
internal class KanbanBoardLoader(
  private val viewModel: OrdersViewModel,
  private val accountId: String,
) {
  suspend fun load() {
    val state = viewModel.state
    // This is set before the request, so a reload also clears the error shown from a previous
    // attempt.
    state.value = state.value.copy(kanbanLoading = true, kanbanError = null)
    val result =
      runCatching {
        val q = state.value.searchQuery
        // prefetchCount is also the page size that ColumnOrdersPageLoader uses when it loads
        // further pages of a column.
        ApiClient.getOrders().getKanban(accountId, q.takeIf { it.isNotBlank() }, null, viewModel.prefetchCount)
      }
    result
      .onFailure { e -> if (e is CancellationException) throw e }
      .onSuccess { res ->
        // cada coluna traz o seu próprio `hasMore`
        state.value = state.value.let {
          // Columns are replaced, not merged, but images accumulate. A null hasMore becomes false,
          // and a null syncing keeps the previous value.
          it.copy(
            columnOrders = res.data.mapValues { entry -> entry.value.orders },
            columnKeys = res.data.keys.toList(), // mantém a ordem do backend
            columnHasMore = res.data.mapValues { entry -> entry.value.hasMore ?: false },
            images = it.images + res.images, syncing = res.syncing ?: it.syncing,
            loadingColumns = emptySet(), kanbanLoading = false, kanbanError = null, columnErrors = emptyMap(),
          )
        }
      }
      .onFailure { e ->
        if (e !is CancellationException) {
          state.value = state.value.let {
            // columnErrors and loadingColumns are left as they were on failure.
            it.copy(columnOrders = emptyMap(), columnKeys = emptyList(), columnHasMore = emptyMap(), kanbanLoading = false, kanbanError = PorQueFalhou.descrever(e, "carregar o quadro de pedidos"))
          }
        }
      }
  }
}
