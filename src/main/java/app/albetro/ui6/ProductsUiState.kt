/*
 * Holds the product list screen state as one immutable value: loaded products, search, filters and
 * sort, paging, loading and error messages, and bulk selection with its batch notice. Updates
 * replace it through copy, as the bulk toggle does when it swaps the product list and clears the
 * selection.
 */
package app.albetro.ui6

import app.albetro.feature.products.BoomProduct
import app.albetro.model.BatchNotice

/**
 * Defaults give an empty first page with hasMore true, newest-first sort and list view.
 * activeFilterCount counts only source, category and brand filters; query, status and stock
 * filters never add to it, so brand and source set gives 2.
 */
data class ProductsUiState(
    val products: List<BoomProduct>   = emptyList(),
    val query:          String        = "",
    val statusFilter:   String?       = null,
    val stockFilter:    String?       = null,
    val visibleOnSite:  Boolean       = false,
    val sort:           ProductSort   = ProductSort.NEWEST,
    // Filters
    val sourceFilter:   String?       = null,
    val categoryFilter: String?       = null,
    val brandFilter:    String?       = null,
    // Pagination / totals
    val totalCount:     Int           = 0,
    val page:           Int           = 1,
    val hasMore:        Boolean       = true,
    // Loading / errors
    val isLoading:      Boolean       = false,
    val isLoadingMore:  Boolean       = false,
    val availableSources: List<String> = emptyList(),
    val sourcesError:   String?       = null,
    val error:          String?       = null,
    val loadMoreError:  String?       = null,
    val descartados:    Int           = 0,
    val viewMode:       String        = "list",

    // ── Bulk selection ─────────────────────────────────────────────────────
    val selectionMode:  Boolean       = false,
    val selectedIds:    Set<Int>      = emptySet(),
    val bulkBusy:       Boolean       = false,
    val avisoDoLote:    BatchNotice?  = null,
    // Question to answer before deactivating.
    val perguntaDoDesativar: DeactivateQuestion? = null,
) {
    // Number of source/category/brand filters currently set.
    val activeFilterCount: Int
        get() = listOf(sourceFilter, categoryFilter, brandFilter).count { it != null }
}
