package app.ui.state

import C0.e0_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Loads the product list for the catalog, honoring the current search text and a
 * "clear error first" reset.
 */
internal class ProductsLoader(
    private val errorMessage: e0_2<String?>,
    private val search: e0_2<String>,
    private val products: e0_2<List<ProductItem>>,
) {
    /**
     * The error is cleared before the debounce delay, so a stale message disappears as soon as
     * loading starts.
     */
    suspend fun load() {
        errorMessage.value = null
        // Debounce while a search text is typed.
        if (search.value.isNotBlank()) delay(300L)
        // At most 50 active products are requested, best sellers first. The search key is sent
        // only when the text is non-blank.
        val query = buildMap {
            put("limit", "50")
            put("status", "active")
            put("sortField", "salesCount")
            put("sortDir", "desc")
            if (search.value.isNotBlank()) put("search", search.value)
        }
        // On failure the list is emptied rather than left showing earlier results.
        runCatching { ApiClient.products.getProducts(query).data }
            .onSuccess { products.value = it }
            .onFailure { if (it is CancellationException) throw it; products.value = emptyList(); errorMessage.value = PorQueFalhou.descrever(it, "buscar produtos") }
    }
}
