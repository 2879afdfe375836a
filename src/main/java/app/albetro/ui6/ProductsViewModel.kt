/*
 * Keeps the products list state in one StateFlow and starts the work behind it: reloads, paging,
 * filters, selection and bulk inactivation. Each action copies ProductsUiState and writes it back.
 * Longer work runs in viewModelScope through the Lambda classes, and AdsOnAirLambda writes _state
 * directly. bulkBusy gates bulk work: it is set before the on-air check or startLoad launches, and
 * bulk requests are ignored while it is set.
 */
package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.model.ProductsApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductsViewModel : ViewModel() {
    val _state = MutableStateFlow(ProductsUiState())
    val state: StateFlow<ProductsUiState> = _state.asStateFlow()
    var loadJob: Job? = null
    private val pageSize = 50
    var loadingMore = false

    fun reload() {
        viewModelScope.launch { ReloadLambda(this@ProductsViewModel).invoke() }
    }

    fun loadNextPage(force: Boolean) {
        val current = _state.value
        // Only one page load runs at a time, none runs during a full load, and none runs once
        // hasMore is false.
        if (current.isLoadingMore || current.isLoading || !current.hasMore) return
        // After a failed page, a plain call does not retry; only force, as passed by
        // retryLoadMore, gets past a pending loadMoreError.
        if (current.loadMoreError != null && !force) return
        viewModelScope.launch { LoadNextPageLambda(this@ProductsViewModel, current).invoke() }
    }

    fun retryLoadMore() {
        if (_state.value.loadMoreError == null) return
        _state.value = _state.value.copy(loadMoreError = null)
        loadNextPage(true)
    }

    fun setStatusFilter(value: String?) {
        _state.value = _state.value.copy(statusFilter = value)
        reload()
    }

    // Selecting the active stock filter again clears it.
    fun setStockFilter(value: String?) {
        val current = _state.value.stockFilter
        // With stockFilter A, passing A sets null and passing B sets B. Passing null always clears
        // it.
        _state.value = _state.value.copy(stockFilter = if (current == value) null else value)
        reload()
    }

    fun startSelection(productId: Int) {
        _state.value = _state.value.copy(selectionMode = true, selectedIds = setOf(productId))
    }

    fun toggleSelection(productId: Int) {
        val current = _state.value
        val selection = current.selectedIds
        // Toggling never leaves selection mode, even when the set becomes empty.
        val next = if (productId in selection) selection - productId else selection + productId
        _state.value = current.copy(selectedIds = next)
    }

    fun clearSelection() {
        _state.value = _state.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    fun requestDeactivateOnAir(deactivateOnly: Boolean) {
        val ids = _state.value.selectedIds.toList()
        // Nothing happens when nothing is selected or while another bulk action runs.
        if (ids.isEmpty() || _state.value.bulkBusy) return
        // Ids are compared via toInt(). Only a selected parent product (no parentId) with at least
        // one variation sets hasVariations, and only products in the loaded list are checked.
        val hasVariations = _state.value.products.filter { it.id.toInt() in ids }.any {
            it.parentId == null && (it.variationCount ?: 0) > 0
        }
        if (deactivateOnly) {
            startLoad(ids, true, hasVariations, null)
        } else {
            // Ads on air are checked first so the user can confirm closing them.
            _state.value = _state.value.copy(bulkBusy = true, avisoDoLote = null, perguntaDoDesativar = null)
            viewModelScope.launch { AdsOnAirLambda(ids, this@ProductsViewModel, hasVariations).invoke() }
        }
    }

    /**
     * Entries keep insertion order, and optional filters are added only when set. For example,
     * query " shoes " adds search=shoes after page, limit, sortField and sortDir.
     */
    fun buildQueryParams(page: Int): LinkedHashMap<String, String> {
        val current = _state.value
        val params = linkedMapOf(
            "page" to page.toString(),
            "limit" to pageSize.toString(),
            "sortField" to current.sort.field,
            "sortDir" to current.sort.dir
        )
        val query = current.query.trim().takeIf { it.isNotEmpty() }
        if (query != null) params["search"] = query
        if (current.statusFilter != null) params["status"] = current.statusFilter
        if (current.stockFilter != null) params["stock"] = current.stockFilter
        if (current.visibleOnSite) params["visibleOnSite"] = "1"
        if (current.sourceFilter != null) params["source"] = current.sourceFilter
        if (current.categoryFilter != null) params["category"] = current.categoryFilter
        if (current.brandFilter != null) params["brand"] = current.brandFilter
        return params
    }

    /**
     * A thrown error is described by PorQueFalhou. Otherwise the message is built from the action
     * plus the server body and status, with status 0 when it is missing.
     */
    fun errorMessage(error: Throwable?, statusCode: Int?, raw: String?, action: String): String =
        if (error != null) PorQueFalhou.descrever(error, action)
        else "Não foi possível " + action + ". " + MensagemDoServidor.extrair(raw, statusCode ?: 0)

    fun productsService(): ProductsApi = ApiClient.products

    /**
     * bulkBusy is set before launching, so requestDeactivateOnAir refuses further requests while
     * it stays set.
     */
    fun startLoad(ids: List<Int>, deactivateOnly: Boolean, includeVariations: Boolean, hiddenFromSite: List<Int>?) {
        _state.value = _state.value.copy(bulkBusy = true, avisoDoLote = null)
        viewModelScope.launch {
            BulkActionLambda(this@ProductsViewModel, deactivateOnly, ids, includeVariations, hiddenFromSite).invoke()
        }
    }
}
