/*
 * Holds the store list, loading and loaded flags, and an optional error message.
 */
package app.stores

import app.albetro.feature.ecommercestores.EcommerceStore

data class EcommerceStoresUiState(
    val stores: List<EcommerceStore>,
    val isLoading: Boolean,
    val loaded: Boolean,
    val error: String?,
)
