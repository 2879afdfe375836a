/*
 * Loads the first page of one purchases tab from ApiClient.compras and writes it into the view
 * model's shared state. load first marks the tab as loading and clears earlier list and action
 * messages, then calls the endpoint that matches the tab, with offset 0 and viewModel.maxItems as
 * the page size. A failure goes to one shared handler that clears the loading flags and stores a
 * readable error. A success stores the list, its total and the item count in a view model field.
 */
package compras

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Carrega a primeira página da aba de compras informada e popula a lista correspondente. */
internal class ComprasPageLoader(
    private val viewModel: ComprasViewModel,
    private val tab: ComprasTab,
    private val search: String,
) {
    suspend fun CoroutineScope.load() {
        val store = viewModel.state
        val current = store.value
        // The tab is added to activeTabsLoading on top of any other tabs already loading.
        store.value = current.copy(listError = null, actionMessage = null, loadingList = true, activeTabsLoading = current.activeTabsLoading + tab)

        // The handler uses update, so it builds on the state as it is after the suspended call,
        // not on the snapshot read above.
        val err: (Throwable) -> Unit = { e ->
            store.update { it.copy(loadingList = false, activeTabsLoading = it.activeTabsLoading - tab, error = PorQueFalhou.descrever(e, "carregar os dados")) }
        }

        when (tab) {
            ComprasTab.PURCHASE_ORDERS -> {
                // getOrElse is inline, so this return leaves load itself and skips the success
                // writes below.
                val r = runCatching { ApiClient.compras.getPurchaseOrders(viewModel.maxItems, 0, search, null) }.getOrElse { err(it); return }
                viewModel.pendingLoads = r.data.size
                // When the server sends no total, the page size stands in, so 20 items with a null
                // total give a total of 20.
                store.value = store.value.copy(purchaseOrders = r.data, purchaseOrdersTotal = r.total ?: r.data.size, loadingList = false)
            }
            ComprasTab.SUPPLIER_RECEIPTS -> {
                val r = runCatching { ApiClient.compras.getSupplierReceipts(viewModel.maxItems, 0, search, null) }.getOrElse { err(it); return }
                viewModel.retryCount = r.data.size
                store.value = store.value.copy(supplierReceipts = r.data, supplierReceiptsTotal = r.total ?: r.data.size, loadingList = false)
            }
            ComprasTab.PAYABLES -> {
                val r = runCatching { ApiClient.compras.getPayables(viewModel.maxItems, 0, search, null) }.getOrElse { err(it); return }
                viewModel.pendingSaves = r.data.size
                store.value = store.value.copy(payables = r.data, payablesTotal = r.total ?: r.data.size, loadingList = false)
            }
            ComprasTab.RECEIVABLES -> {
                val r = runCatching { ApiClient.compras.getReceivables(viewModel.maxItems, 0, search, null) }.getOrElse { err(it); return }
                viewModel.pendingDeletes = r.data.size
                store.value = store.value.copy(receivables = r.data, receivablesTotal = r.total ?: r.data.size, loadingList = false)
            }
        }
    }
}
