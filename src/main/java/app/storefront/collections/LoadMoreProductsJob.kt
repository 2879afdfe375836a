package app.storefront.collections

import app.albetro.core.net.PorQueFalhou

/** Carrega a próxima página (infinite scroll) e junta com os produtos já carregados. */
internal suspend fun CollectionEditorViewModel.loadMoreProductsJob(s: CollectionsUiState) {
    // The query comes from the snapshot passed in, while the result is written over the current
    // state.
    val next = s.productsPage + 1
    state.value = state.value.copy(isLoadingProducts = true, productsErro = null)
    runCatching {
        repository.fetchProducts(search = s.productQuery, page = next)
    }.onSuccess { resp ->
        val merged = state.value.products + resp.data
        // hasMore: usa o flag do server quando vier; senão, infere pela página cheia.
        val more = resp.hasMore ?: (resp.data.size >= 30)
        state.value = state.value.copy(
            isLoadingProducts = false,
            products = merged,
            productsPage = next,
            productsHasMore = more,
            productsErro = null,
        )
    }.onFailure {
        state.value = state.value.copy(isLoadingProducts = false, productsErro = PorQueFalhou.descrever(it, "carregar mais produtos"))
    }
}
