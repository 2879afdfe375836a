/*
 * Holds one immutable snapshot of the product list screen: loaded items, search and filter
 * choices, paging progress, loading and error flags, and selection and bulk-action state.
 * activeFilterCount counts only the source, category and brand filters, so the status, stock and
 * site-visibility choices never add to it.
 */
package app.albetro.model

import app.albetro.ui6.ProductSort

/**
 * For example, with sourceFilter and brandFilter set and categoryFilter null, activeFilterCount is
 * 2.
 */
data class ProductsUiState(
    val products: List<Any?>,
    val query: String,
    val statusFilter: String?,
    val stockFilter: String?,
    val visibleOnSite: Boolean,
    val sort: ProductSort,
    val sourceFilter: String?,
    val categoryFilter: String?,
    val brandFilter: String?,
    val totalCount: Int,
    val page: Int,
    val hasMore: Boolean,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val availableSources: List<Any?>,
    val sourcesError: String?,
    val error: String?,
    val loadMoreError: String?,
    val descartados: Int,
    val viewMode: String,
    val selectionMode: Boolean,
    val selectedIds: Set<Any?>,
    val bulkBusy: Boolean,
    val avisoDoLote: BatchNotice?,
    val perguntaDoDesativar: DeactivateQuestion?
) {
    /** Quantos filtros de origem, categoria e marca estão ativos. */
    val activeFilterCount: Int
        get() = listOf(this.sourceFilter, categoryFilter, brandFilter).count { it != null }
}
