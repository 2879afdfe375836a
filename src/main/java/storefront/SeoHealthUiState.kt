/*
 * Immutable snapshot of the SEO health screen: loading flag, loaded health, error text.
 */
package storefront

import app.albetro.feature.storefront.StorefrontSeoHealth

data class SeoHealthUiState(
    val isLoading: Boolean = false,
    val health: StorefrontSeoHealth? = null,
    val error: String? = null,
)
