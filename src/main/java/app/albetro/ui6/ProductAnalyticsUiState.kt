/*
 * Immutable snapshot of the product analytics screen, with separate nullable errors and notices
 * for stats and top sellers.
 */
package app.albetro.ui6

import app.albetro.feature.inventory.ProductsStats

data class ProductAnalyticsUiState(
    val stats: ProductsStats?,
    val secoes: List<Any?>,
    val topVendidos: List<Any?>,
    val topSellersDiscardedNotice: String?,
    val topSellersOrderNotice: String?,
    val isLoading: Boolean,
    val statsError: String?,
    val topSellersError: String?,
)
