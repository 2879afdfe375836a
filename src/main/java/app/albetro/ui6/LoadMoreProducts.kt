/*
 * Fetches the page after the current one and appends its products to the list in state. It keeps
 * its own progress and error fields, isLoadingMore and loadMoreError, apart from the main load.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a PRÓXIMA página da listagem atual. */
private suspend fun ProductsViewModel.loadMoreProducts() {
    // The page number comes from this snapshot. The success branch reads state.value again, so
    // fields that changed during the request are kept.
    val atual = state.value
    state.value = atual.copy(isLoadingMore = true, loadMoreError = null)
    // For example, page 2 gives proxima 3. If hasMore is missing and pagination.pages is 3,
    // temMais is false. If pagination is missing too, it counts as 1 page, which is also false.
    val proxima = atual.page + 1
    runCatching {
        ApiClient.getProducts().getProducts(buildQueryParams(proxima))
    }.fold(
        onSuccess = { resposta ->
            val cheio = state.value
            // `hasMore` é opcional: se não vier, inferimos pela paginação.
            val temMais = resposta.hasMore
                ?: ((resposta.pagination?.pages ?: 1) > proxima)
            state.value = cheio.copy(
                products = cheio.products + resposta.data,
                page = proxima,
                hasMore = temMais,
                isLoadingMore = false,
                loadMoreError = null,
                discardedCount = cheio.discardedCount + resposta.descartados
            )
        },
        onFailure = {
            state.value = state.value.copy(
                isLoadingMore = false,
                loadMoreError = PorQueFalhou.descrever(it, "carregar mais produtos")
            )
        }
    )
}
