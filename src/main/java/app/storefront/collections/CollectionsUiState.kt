package app.storefront.collections

import app.albetro.feature.storefront.editor.collections.StorefrontCollection

/**
 * draftSkus is a Set, so adding the same SKU twice counts once. Its size is the number shown on
 * the finish button.
 */
data class CollectionsUiState(
    val siteId: Int,
    val isLoading: Boolean,
    val collections: List<StorefrontCollection>,
    val error: String?,
    val editing: StorefrontCollection?,
    val isNew: Boolean,
    val draftName: String,
    val draftDescription: String,
    val draftImageUrl: String,
    val draftSkus: Set<String>,
    val draftIsAuto: Boolean,
    val draftCategory: String,
    val categories: List<String>,
    val isUploadingImage: Boolean,
    val isSaving: Boolean,
    val pickerOpen: Boolean,
    val productQuery: String,
    val products: List<Any>,
    val isLoadingProducts: Boolean,
    val productsPage: Int,
    val productsHasMore: Boolean,
    val productsErro: String?,
)
