package app.albetro.model

import app.albetro.feature.inventory.ProductsStats

/** Estado da tela de análise de produtos. */
data class ProductAnalyticsUiState(
    val stats: ProductsStats?,
    val secoes: List<AbcProductSection>,
    val topVendidos: List<TopSellerSection>,
    val avisoDescartados: String?,
    val avisoOrdem: String?,
    val isLoading: Boolean,
    val statsError: String?,
    val topError: String?,
)
