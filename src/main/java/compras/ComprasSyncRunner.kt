/*
 * Posts a sync event for the tab held in the snapshot given at construction and records the
 * outcome in the view model state. isSyncing is set first, then cleared on both paths, with either
 * syncSuccess or a readable error set alongside it.
 */
package compras

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Dispara o evento de sincronização da aba de compras atual. */
internal class ComprasSyncRunner(
    private val stateSnapshot: ComprasUiState,
    private val viewModel: ComprasViewModel,
    private val tenantId: String?,
) {
    suspend fun CoroutineScope.run() {
        val store = viewModel.state
        store.value = store.value.copy(isSyncing = true)
        // The tab-to-event mapping and the post share one runCatching, so a failure in either
        // takes the error path.
        val result = runCatching {
            val event = when (stateSnapshot.subTab) {
                ComprasTab.PURCHASE_ORDERS -> "sync-purchase-orders"
                ComprasTab.SUPPLIER_RECEIPTS -> "sync-supplier-receipts"
                ComprasTab.PAYABLES -> "sync-payables"
                ComprasTab.RECEIVABLES -> "sync-receivables"
            }
            ApiClient.compras.postEcommerceEvent(tenantId, event)
        }
        val e = result.exceptionOrNull()
        if (e == null) {
            store.value = store.value.copy(isSyncing = false, syncSuccess = true)
        } else {
            store.value = store.value.copy(isSyncing = false, error = PorQueFalhou.descrever(e, "sincronizar as compras"))
        }
    }
}
