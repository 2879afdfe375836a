/*
 * Fetches the next page for one sub-tab and merges it into the view model's state. It raises
 * loadingMore and clears the error first, then calls the matching ApiClient.compras endpoint with
 * that tab's offset counter held on the view model. It advances that counter and merges the rows,
 * deduplicated by id. Afterwards it lowers loadingMore and turns any failure into a described
 * message.
 */
package compras

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import app.albetro.ui4.StatusFormatter

class LoadMorePages(
    private val state: ComprasUiState,
    private val viewModel: ComprasViewModel,
    private val query: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The tab comes from the constructor's state snapshot, so a tab switch during the request
        // still routes the rows to this tab.
        val subTabAtual = this.state.subTab
        val s = this.viewModel.state
        // Clearing errorMessage here hides an earlier failure as soon as a retry starts.
        s.value = s.value.copy(
            loadingMore = true,
            errorMessage = null
        )

        // Each tab keeps its own offset; a page smaller than the page size marks the tab as finished.
        val catchResult = when (subTabAtual) {
            // runCatching turns request failures into a Result, and map { } reduces each branch to
            // Result<Unit> so the when yields one type.
            ComprasSubTab.PEDIDOS -> runCatching {
                // The offset grows by rows received, not by page size: with maxItems 20, offset 40
                // and 13 rows back, it becomes 53, and 13 < 20 marks the tab finished.
                ApiClient.compras.getPurchaseOrders(
                    pageSize = viewModel.maxItems,
                    offset = viewModel.pendingLoads,
                    query = query,
                    status = null,
                )
            }.onSuccess { result ->
                viewModel.pendingLoads = viewModel.pendingLoads + result.data.size
                s.value = s.value.copy(
                    purchaseOrders = e7.p_2.R(result.data, s.value.purchaseOrders).distinctBy { it.id },
                    abasNoFim = StatusFormatter.filterTabs(
                        s.value.abasNoFim,
                        subTabAtual,
                        result.data.size < viewModel.maxItems
                    )
                )
            }.map { }
            // Receipts use retryCount as their offset.
            ComprasSubTab.RECEBIMENTOS -> runCatching {
                ApiClient.compras.getSupplierReceipts(
                    pageSize = viewModel.maxItems,
                    offset = viewModel.retryCount,
                    query = query,
                    status = null,
                )
            }.onSuccess { result ->
                viewModel.retryCount = viewModel.retryCount + result.data.size
                s.value = s.value.copy(
                    supplierReceipts = e7.p_2.R(result.data, s.value.supplierReceipts)
                        .distinctBy { it.id },
                    abasNoFim = StatusFormatter.filterTabs(
                        s.value.abasNoFim,
                        subTabAtual,
                        result.data.size < viewModel.maxItems
                    )
                )
            }.map { }
            // Payables use pendingSaves as their offset.
            ComprasSubTab.CONTAS_PAGAR -> runCatching {
                ApiClient.compras.getPayables(
                    pageSize = viewModel.maxItems,
                    offset = viewModel.pendingSaves,
                    query = query,
                    status = null,
                )
            }.onSuccess { result ->
                viewModel.pendingSaves = viewModel.pendingSaves + result.data.size
                s.value = s.value.copy(
                    payables = e7.p_2.R(result.data, s.value.payables).distinctBy { it.id },
                    abasNoFim = StatusFormatter.filterTabs(
                        s.value.abasNoFim,
                        subTabAtual,
                        result.data.size < viewModel.maxItems
                    )
                )
            }.map { }
            // Receivables use pendingDeletes as their offset.
            ComprasSubTab.CONTAS_RECEBER -> runCatching {
                ApiClient.compras.getReceivables(
                    pageSize = viewModel.maxItems,
                    offset = viewModel.pendingDeletes,
                    query = query,
                    status = null,
                )
            }.onSuccess { result ->
                viewModel.pendingDeletes = viewModel.pendingDeletes + result.data.size
                s.value = s.value.copy(
                    receivables = e7.p_2.R(result.data, s.value.receivables).distinctBy { it.id },
                    abasNoFim = StatusFormatter.filterTabs(
                        s.value.abasNoFim,
                        subTabAtual,
                        result.data.size < viewModel.maxItems
                    )
                )
            }.map { }
        }

        // Runs after success and failure alike; on success exceptionOrNull is null, so the error
        // stays cleared.
        s.value = s.value.copy(
            loadingMore = false,
            errorMessage = catchResult.exceptionOrNull()?.let {
                val label = subTabAtual.label
                // substringAfter(' ', label) drops the label's first word, or keeps a one-word
                // label whole, so 'X Y' gives 'carregar mais Y'.
                PorQueFalhou.descrever(it, "carregar mais " + label.substringAfter(' ', label))
            }
        )
    }
}
