package app.albetro.ui3

import app.albetro.feature.marketing.ProductIntelRow

/**
 * Null rows are kept distinct from an empty result list.
 */
internal data class ProductIntelUiState(
    val rows: List<ProductIntelRow>?,
    val search: String,
    val windowDays: Int,
    val sortOrder: SortOrder,
    val loading: Boolean,
    val error: String?
)
