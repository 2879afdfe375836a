/*
 * Refreshes the open product's full record by id; on failure the old product stays and errorDetail
 * is set.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun ProductDetailViewModel.loadProductDetailAction() {
    state.value = state.value.copy(isLoading = true)
    val id = state.value.product.id
    runCatching { ApiClient.getProducts().getProduct(id) }
        .onSuccess {
            state.value = state.value.copy(product = it, errorDetail = null, detailLoaded = true)
        }
        .onFailure {
            state.value = state.value.copy(
                errorDetail = PorQueFalhou.descrever(it, "carregar a ficha completa"),
            )
        }
    // Runs whether or not the fetch succeeded, and isLoading is cleared only after it returns.
    loadAll(id)
    state.value = state.value.copy(isLoading = false)
}
