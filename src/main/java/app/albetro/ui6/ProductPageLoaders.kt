package app.albetro.ui6

import app.albetro.feature.products.BulkUpdateBody
import app.albetro.feature.products.ProductsResponse
import app.albetro.model.BatchNotice

/** Há página depois de [page] quando o servidor diz, ou quando a paginação conta mais páginas. */
private fun ProductsResponse.hasPageAfter(page: Int): Boolean = hasMore ?: (page < (pagination?.pages ?: page))

/** Lê de novo a primeira página com os filtros do estado; a lista é trocada. */
class ReloadLambda(private val viewModel: ProductsViewModel) {
    suspend fun invoke() {
        val state = viewModel._state
        state.value = state.value.copy(isLoading = true, error = null, loadMoreError = null)
        runCatching { viewModel.productsService().listProducts(viewModel.buildQueryParams(1)) }
            .onSuccess { r ->
                state.value = state.value.copy(
                    isLoading = false,
                    products = r.data,
                    page = 1,
                    totalCount = r.pagination?.total ?: r.totalCount ?: r.data.size,
                    hasMore = r.hasPageAfter(1),
                    descartados = r.descartados,
                )
            }
            .onFailure { e -> state.value = state.value.copy(isLoading = false, error = viewModel.errorMessage(e, null, null, "carregar os produtos")) }
    }
}

/** Lê a página depois da de [current] e a põe ao fim da lista. */
class LoadNextPageLambda(private val viewModel: ProductsViewModel, private val current: ProductsUiState) {
    suspend fun invoke() {
        val state = viewModel._state
        val next = current.page + 1
        state.value = state.value.copy(isLoadingMore = true, loadMoreError = null)
        runCatching { viewModel.productsService().listProducts(viewModel.buildQueryParams(next)) }
            .onSuccess { r ->
                state.value = state.value.copy(isLoadingMore = false, products = state.value.products + r.data, page = next, hasMore = r.hasPageAfter(next))
            }
            .onFailure { e -> state.value = state.value.copy(isLoadingMore = false, loadMoreError = viewModel.errorMessage(e, null, null, "carregar a próxima página")) }
    }
}

/**
 * Inativa os produtos [ids] (com as variações quando [includeVariations]); [keptOnAir] são os
 * anúncios que ficam no ar. [deactivateOnly] diz que o pedido não passou pela consulta dos anúncios.
 */
class BulkActionLambda(
    private val viewModel: ProductsViewModel,
    private val deactivateOnly: Boolean,
    private val ids: List<Int>,
    private val includeVariations: Boolean,
    private val keptOnAir: List<Int>?,
) {
    suspend fun invoke() {
        val state = viewModel._state
        val result = runCatching { viewModel.productsService().bulkUpdateProducts(BulkUpdateBody(ids, "toggle_active", false, includeVariations, keptOnAir)) }
        val response = result.getOrNull()
        if (response != null && response.isSuccessful) {
            val affected = response.body()?.updatedCount ?: ids.size
            state.value = state.value.copy(
                products = state.value.products.map { if (it.id.toInt() in ids) it.copy(isActive = false) else it },
                selectionMode = false,
                selectedIds = emptySet(),
                bulkBusy = false,
                perguntaDoDesativar = null,
                avisoDoLote = BatchNotice("Inativados: $affected ${if (affected == 1) "item" else "itens"}", false),
            )
        } else {
            val message = viewModel.errorMessage(result.exceptionOrNull(), response?.code(), response?.errorBody()?.string(), "inativar os produtos")
            state.value = state.value.copy(bulkBusy = false, avisoDoLote = BatchNotice(message, true))
        }
    }
}
