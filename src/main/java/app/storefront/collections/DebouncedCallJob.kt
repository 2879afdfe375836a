package app.storefront.collections

import kotlinx.coroutines.delay

/** Debounce da busca em servidor: espera [SEARCH_DEBOUNCE_MS] e então dispara a busca. */
private const val SEARCH_DEBOUNCE_MS = 350L

internal suspend fun CollectionEditorViewModel.debouncedSearchJob(query: String) {
    // delay is cancellable, so a job cancelled within 350 ms never calls searchProducts.
    delay(SEARCH_DEBOUNCE_MS)
    searchProducts(query)
}
