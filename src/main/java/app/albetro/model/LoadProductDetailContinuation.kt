/*
 * Sets loading, fetches the full product by its current id, stores either the product or an error
 * message, then loads channels and clears loading.
 */
package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun ProductDetailViewModel.loadProductDetail() {
    _uiState.value = _uiState.value.copy(loading = true)
    val id = _uiState.value.product.id
    runCatching { ApiClient.products.getProduct(id) }
        .onSuccess { complete -> _uiState.value = _uiState.value.copy(product = complete, error = null, fullDetailLoaded = true) }
        // Em caso de falha, o produto já mostrado fica como está.
        .onFailure { error -> _uiState.value = _uiState.value.copy(error = PorQueFalhou.descrever(error, "carregar a ficha completa")) }
    // Channels load even when the product fetch failed, using the id read before the fetch.
    loadChannels(id)
    _uiState.value = _uiState.value.copy(loading = false)
}
