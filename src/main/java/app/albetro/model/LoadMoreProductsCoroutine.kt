package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

// ---- Paginação ---------------------------------------------------------------

/**
 * Pede a próxima página e concatena no fim da lista. Se falhar, a lista já
 * carregada continua visível e só o `loadMoreError` é preenchido; o `error`
 * global fica intacto.
 */
suspend fun ProductsViewModel.loadMoreProductsCoroutine(stateSnapshot: ProductsUiState) {
    // The page number comes from the snapshot, while the appended list and discarded count read
    // the live state when the response arrives.
    val state = stateSnapshot
            // Clears any earlier loadMoreError so a retry hides the old message.
            _uiState.value = state.copy(isLoadingMore = true, loadMoreError = null)
            val proxima = state.page + 1
            // hasMore from the server wins; otherwise pages is compared to the new page, e.g.
            // pages 5 and proxima 5 give false. Missing pagination counts as one page.
            runCatching {
                ApiClient.products.listProducts(buildQuery(proxima))
            }.fold(
                onSuccess = { resposta ->
                    val maisAinda = resposta.hasMore
                        ?: ((resposta.pagination?.pages ?: 1) > proxima)
                    _uiState.value = _uiState.value.copy(
                        products = _uiState.value.products + resposta.data,
                        page = proxima,
                        hasMore = maisAinda,
                        isLoadingMore = false,
                        loadMoreError = null,
                        // Contagem de descartados somada a cada página nova.
                        discardedCount = _uiState.value.discardedCount + resposta.descartados,
                    )
                },
                onFailure = { erro ->
                    // A lista já carregada continua visível; só o aviso de erro muda.
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        loadMoreError = PorQueFalhou.descrever(erro, "carregar mais produtos"),
                    )
                },
            )
}
