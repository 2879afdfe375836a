/*
 * Keeps the product list screen's state in one flow and loads products from the server page by
 * page. loadProducts fetches page 1 with the current sort, search and filters and replaces the
 * list. loadMore appends the next page, unless the list was replaced while that request was in
 * flight. Filter setters call reload, which cancels the previous load job first. The selected ids
 * drive the bulk actions, which run in separate block classes on the view model's scope.
 */
package app.albetro.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui6.ProductSort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductsViewModel : ViewModel() {
    var job: Job? = null

    /**
     * All screen state lives in this one flow, and every update copies the current value, so later
     * writes keep earlier ones.
     */
    private val _state = MutableStateFlow(ProductsUiState(emptyList(), "", null, null, false, ProductSort.NEWEST, null, null, null, 0, 1, true, false, false, emptyList(), null, null, null, 0, "list", false, emptySet(), false, null, null))
    val state: StateFlow<ProductsUiState> = _state.asStateFlow()

    /**
     * The session gets the products route and a block whose only step is calling loadProducts.
     */
    val productsFlow = RouteSession(viewModelScope, listOf("/api/products"), ProductsRefreshBlock(this))

    private val pageSize = 50

    private fun errorMessage(error: Throwable?, status: Int?, body: String?, action: String): String {
        return if (error != null) {
            PorQueFalhou.descrever(error, action)
        } else {
            "Não foi possível $action. ${MensagemDoServidor.extrair(body, status ?: 0)}"
        }
    }

    suspend fun loadProducts() {
        // Page 1 is set and both errors are cleared before the request, so after a failure only
        // the fresh error shows; the old products stay until a success replaces them.
        _state.value = _state.value.copy(page = 1, isLoading = true, error = null, loadMoreError = null, discardedCount = 0)
        val result = runCatching { ApiClient.products.listProducts(buildQuery(page = 1)) }
        val problem = result.exceptionOrNull()
        if (problem is CancellationException) throw problem
        if (problem == null) {
            val page = result.getOrThrow()
            val items = page.data
            // The total prefers the pagination total, then totalCount, then the number of items
            // received; with neither field and 50 items, it is 50.
            val total = page.pagination?.total ?: page.totalCount ?: items.size
            // Without an explicit flag, more pages exist when the server reports more than one
            val hasMore = page.hasMore ?: ((page.pagination?.pages ?: 1) > 1)
            _state.value = _state.value.copy(
                isLoading = false,
                products = items,
                page = 1,
                hasMore = hasMore,
                error = null,
                loadMoreError = null,
                totalCount = total,
                discardedCount = page.descartados,
            )
        } else {
            _state.value = _state.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(problem, "carregar os produtos"),
            )
        }
    }

    /**
     * Paging and sort are always sent, and each filter only when set; the search text is trimmed
     * and dropped when blank, and visibleOnSite is sent as "1" only when true.
     */
    private fun buildQuery(page: Int): Map<String, String> {
        val s = _state.value
        val query = mutableMapOf(
            "page" to page.toString(),
            "limit" to pageSize.toString(),
            "sortField" to s.sort.field,
            "sortDir" to s.sort.direction,
        )
        s.query.trim().takeIf { it.isNotEmpty() }?.let { query["search"] = it }
        s.statusFilter?.let { query["status"] = it }
        s.stockFilter?.let { query["stock"] = it }
        if (s.visibleOnSite) query["visibleOnSite"] = "1"
        s.sourceFilter?.let { query["source"] = it }
        s.categoryFilter?.let { query["category"] = it }
        s.brandFilter?.let { query["brand"] = it }
        return query
    }

    /**
     * bulkBusy is set and the message cleared before the block is launched; this method never
     * clears bulkBusy itself.
     */
    fun startAction(ids: List<Long>, dryRun: Boolean, isVariable: Boolean, parentIdIfVariation: List<Long>?) {
        _state.value = _state.value.copy(bulkBusy = true, message = null)
        viewModelScope.launch {
            BulkActionBlock(this@ProductsViewModel, dryRun, ids, isVariable, parentIdIfVariation)(this)
        }
    }

    fun reload() {
        // Any load still in flight is cancelled before the new one starts.
        job?.cancel()
        job = viewModelScope.launch { loadProducts() }
    }

    fun retryLoadMore() {
        // Acts only after a failed page load; clearing the error first means loadMore's guard no
        // longer sees it, and force skips that check anyway.
        if (_state.value.loadMoreError == null) return
        _state.value = _state.value.copy(loadMoreError = null)
        loadMore(force = true)
    }

    fun loadMore(force: Boolean) {
        val s = _state.value
        // Skips when a page or a full reload is already loading, when no pages remain, or after a
        // page error unless forced.
        if (s.isLoadingMore || s.isLoading || !s.hasMore || (!force && s.loadMoreError != null)) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoadingMore = true, loadMoreError = null)
            // The next page number and the list it is appended to both come from the state
            // captured before launch.
            val next = s.page + 1
            val result = runCatching { ApiClient.products.listProducts(buildQuery(page = next)) }
            val page = result.getOrNull()
            if (_state.value.products !== s.products) {
                // The list was replaced meanwhile; this page belongs to the earlier one.
                _state.value = _state.value.copy(isLoadingMore = false)
                return@launch
            }
            if (page != null) {
                val items = page.data
                // Appends to the captured list and advances page; hasMorePages is given the count
                // received and the page size.
                _state.value = _state.value.copy(isLoadingMore = false, products = s.products + items, page = next, hasMore = page.hasMorePages(fetched = items.size, pageSize = pageSize), error = null)
            } else {
                val e = result.exceptionOrNull()
                // The failure text goes both to loadMoreError, which lets retryLoadMore act, and
                // to the general error.
                val humanErrorMessage = if (e != null) PorQueFalhou.descrever(e, "carregar a próxima página") else "N\u00e3o foi poss\u00edvel carregar a pr\u00f3xima p\u00e1gina. ${MensagemDoServidor.extrair("", 0)}"
                _state.value = _state.value.copy(isLoadingMore = false, loadMoreError = humanErrorMessage, error = humanErrorMessage)
            }
        }
    }

    /**
     * Does nothing with no selection or while a bulk action is running. A dry run goes through
     * startAction with no parent list, and a real run also clears the preview before launching
     * BulkApplyBlock.
     */
    fun performBulkAction(dryRun: Boolean) {
        val selected = _state.value.selectedIds.toList()
        if (selected.isEmpty() || _state.value.bulkBusy) return
        val rows = _state.value.products.filter { it.id in selected }
        // True if any selected row in the loaded list is a parent (no parentId) with at least one
        // variation; selected ids missing from the loaded list do not count.
        val isVariable = rows.any { it.parentId == null && (it.variationCount ?: 0) > 0 }
        if (dryRun) {
            startAction(ids = selected, dryRun = true, isVariable = isVariable, parentIdIfVariation = null)
            return
        }
        _state.value = _state.value.copy(bulkBusy = true, message = null, bulkPreview = null)
        viewModelScope.launch {
            BulkApplyBlock(selected, this@ProductsViewModel, isVariable)(this)
        }
    }

    fun clearSelection() {
        _state.value = _state.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    fun startSelection(id: Long) {
        _state.value = _state.value.copy(selectionMode = true, selectedIds = setOf(id))
    }

    /**
     * Changing a filter restarts loading from page 1 through reload.
     */
    fun setStatusFilter(status: String?) {
        _state.value = _state.value.copy(statusFilter = status)
        reload()
    }

    fun toggleSelection(id: Long) {
        val selected = _state.value.selectedIds
        _state.value = _state.value.copy(selectedIds = if (id in selected) selected - id else selected + id)
    }

    // Picking the active stock filter again clears it
    fun toggleStockFilter(stock: String) {
        val current = _state.value.stockFilter
        _state.value = _state.value.copy(stockFilter = if (current == stock) null else stock)
        reload()
    }
}
