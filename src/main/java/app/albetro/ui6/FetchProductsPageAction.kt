/*
 * Loads page one of the product list, resetting paging, messages and the discarded count before
 * the request so stale values never show while it runs.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a primeira página de produtos. */
suspend fun ProductsViewModel.fetchProductsPage() {
    state.value = state.value.copy(
        page = 1,
        isLoading = true,
        error = null,
        notice = null,
        discardedCount = 0,
    )
    // Total prefers pagination.total, then totalCount, then the row count; when hasMore is absent,
    // it is true only if pagination reports more than one page.
    runCatching { ApiClient.getProducts().getProducts(buildQueryParams(1)) }
        .onSuccess { res ->
            state.value = state.value.copy(
                products = res.data,
                totalCount = res.pagination?.total ?: res.totalCount ?: res.data.size,
                page = 1,
                hasMore = res.hasMore ?: ((res.pagination?.pages ?: 1) > 1),
                isLoading = false,
                error = null,
                notice = null,
                discardedCount = res.descartados,
            )
        }
        .onFailure {
            state.value = state.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(it, "carregar os produtos"),
            )
        }
}
