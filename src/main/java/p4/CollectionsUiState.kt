package p4

import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

/**
 * Draft fields hold unsaved form input apart from editing; productsPage and productsHasMore drive
 * paging in the product picker.
 */
data class CollectionsUiState(
    val siteId: Long,
    val isLoading: Boolean,
    val collections: List<StorefrontCollection>,
    val error: String?,
    // Coleção aberta no formulário. isNew distingue "Nova coleção" da
    // edição de uma existente.
    val editing: StorefrontCollection?,
    val isNew: Boolean,
    val draftName: String,
    val draftDescription: String,
    val draftImageUrl: String,
    val draftSkus: Set<String>,
    // Regra automática por categoria.
    val draftIsAuto: Boolean,
    val draftCategory: String,
    // Categorias do catálogo, pra montar a regra.
    val categories: List<String>,
    val isUploadingImage: Boolean,
    val isSaving: Boolean,
    // Seletor de produtos.
    val pickerOpen: Boolean,
    val productQuery: String,
    val products: List<BoomProduct>,
    val isLoadingProducts: Boolean,
    val productsPage: Int,
    val productsHasMore: Boolean,
    val productsErro: String?,
)
