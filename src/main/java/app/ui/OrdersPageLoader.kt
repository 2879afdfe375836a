/*
 * Fetches the next page of the paged order list. The page, search, status filter and sort come
 * from the snapshot passed in, and the result is merged into the view model's state. On
 * cancellation loadingMore is reset before the exception is rethrown. Other failures clear
 * loadingMore and set ordersError.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega a próxima página da lista paginada de pedidos.
 */
internal class OrdersPageLoader(
  private val viewModel: OrdersViewModel,
  private val state: OrdersScreenState,
  private val accountId: String,
) {
  suspend fun load() {
    val vs = viewModel.state
    // Any change made to the live state after this snapshot was taken is overwritten by this
    // write.
    vs.value = state.copy(loadingMore = true) // parte do estado recebido, não do atual
    // A snapshot at page 2 requests page 3. The page number only advances on success, so after a
    // failure the next call asks for the same page again.
    val nextPage = state.page + 1
    runCatching {
        val q = state.searchQuery
        ApiClient.getOrders().getOrders(
          accountId,
          nextPage,
          viewModel.pageSize,
          if (q.isNotBlank()) q else null,
          state.statusFilter.value,
          state.sortFilter.value
        )
      }
      .onFailure { e -> if (e is CancellationException) { vs.value = vs.value.copy(loadingMore = false); throw e } }
      .onSuccess { res -> // as imagens acumulam
        vs.value = vs.value.let { prev ->
          val existingIds = prev.orders.mapTo(HashSet()) { it.id }
          // New orders are placed after the existing ones.
          val newOnes = res.orders.filter { it.id !in existingIds } // dedup por id
          // canLoadMore uses the raw response size. With pageSize 20, a reply of 20 orders that
          // includes 5 duplicates still allows another load.
          prev.copy(orders = prev.orders + newOnes, page = nextPage, canLoadMore = res.orders.size >= viewModel.pageSize, loadingMore = false, images = prev.images + res.images)
        }
      }
      .onFailure { e ->
        if (e !is CancellationException) {
          vs.value = vs.value.let { it.copy(loadingMore = false, ordersError = PorQueFalhou.descrever(e, "carregar mais pedidos")) }
        }
      }
  }
}
