/*
 * Runs the injected catalog fetch for the query, then stores either the results or an error
 * message, and clears loadingState.
 */
package app.cart

import C0.e0_2
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartCatalogItem
import kotlin.coroutines.cancellation.CancellationException

class LoadCatalogAction(
  private val fetchCatalog: suspend (String?) -> List<CartCatalogItem>,
  private val query: String?,
  private val catalogState: e0_2<List<CartCatalogItem>>,
  private val errorState: e0_2<String?>,
  private val loadingState: e0_2<Boolean>,
) {
  suspend fun load() {
    runCatching { fetchCatalog(query) }.fold(
      { catalogState.value = it },
      {
        // Cancellation is rethrown so the coroutine stops, but the loading flag is cleared first
        // because the final reset below is skipped.
        if (it is CancellationException) {
          loadingState.value = false
          throw it
        }
        catalogState.value = emptyList()
        errorState.value = PorQueFalhou.descrever(it, "buscar no catálogo")
      },
    )
    loadingState.value = false
  }
}
