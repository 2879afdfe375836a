/*
 * Holds one immutable snapshot of the inventory screen: products, stats, warehouse summaries,
 * filter inputs, loading flags, error texts and adjustment permission state. The actions replace
 * it whole through copy().
 */
package app.inventory

import app.albetro.feature.inventory.ProductsStats
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.products.BoomProduct
import reader.ReaderState

data class InventoryUiState(
    val products: List<BoomProduct>,
    val stats: ProductsStats?,
    val warehouses: List<WarehouseSummary>,
    val query: String,
    val lowStockOnly: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val erroDosGalpoes: String?,
    val lendoGalpoes: Boolean,
    val portaDoAjuste: ReaderState,
    val ajustando: Boolean,
    val erroDoAjuste: String?,
    val abaixoDoMinimo: Set<Any?>?
)
