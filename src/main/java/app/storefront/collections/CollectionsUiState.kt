/*
 * Holds the whole collections screen state as one immutable value that callers change only by
 * copying it. CollectionsCallback replaces draft fields and productQuery this way, while
 * CollectionsLambda reads the product-loading flags, productQuery and draftSkus.
 */
package app.storefront.collections

import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

/**
 * Defaults start products at page 1 with productsHasMore true, so a fresh state that is neither
 * loading nor in error shows the more-products control.
 */
data class CollectionsUiState(
    val siteId: Int = 0,
    val isLoading: Boolean = false,
    val collections: List<StorefrontCollection> = emptyList(),
    val error: String? = null,
    val editing: StorefrontCollection? = null,
    val isNew: Boolean = false,
    val draftName: String = "",
    val draftDescription: String = "",
    val draftImageUrl: String = "",
    val draftSkus: Set<String> = emptySet(),
    val draftIsAuto: Boolean = false,
    val draftCategory: String = "",
    val categories: List<String> = emptyList(),
    val isUploadingImage: Boolean = false,
    val isSaving: Boolean = false,
    val pickerOpen: Boolean = false,
    val productQuery: String = "",
    val products: List<BoomProduct> = emptyList(),
    val isLoadingProducts: Boolean = false,
    val productsPage: Int = 1,
    val productsHasMore: Boolean = true,
    val productsErro: String? = null,
    val saved: Boolean = false,
)
