package compras

import app.albetro.feature.compras.PaginatedPayables
import app.albetro.feature.compras.PaginatedPurchaseOrders
import app.albetro.feature.compras.PaginatedReceivables
import app.albetro.feature.compras.PaginatedSupplierReceipts

/** Uma página da aba [tab], a partir de [offset]; sem filtro de status ou etapa. */
suspend fun PurchasesApi.listPage(tab: ComprasTab, offset: Int, limit: Int, search: String?): Any = when (tab) {
    ComprasTab.PURCHASE_ORDERS -> getPurchaseOrders(limit, offset, search, null)
    ComprasTab.SUPPLIER_RECEIPTS -> getSupplierReceipts(limit, offset, search, null)
    ComprasTab.PAYABLES -> getPayables(limit, offset, search, null)
    ComprasTab.RECEIVABLES -> getReceivables(limit, offset, search, null)
}

/**
 * A página posta na lista da aba: [reset] troca as linhas, senão elas vão depois das que há. O total
 * vem do servidor (ou é o que há); uma página vazia marca a aba como no fim.
 */
fun ComprasUiState.withPage(tab: ComprasTab, page: Any, reset: Boolean): ComprasUiState {
    val state = when (page) {
        is PaginatedPurchaseOrders -> (if (reset) page.data else purchaseOrders + page.data).let { copy(purchaseOrders = it, poTotal = page.total ?: it.size) }
        is PaginatedSupplierReceipts -> (if (reset) page.data else supplierReceipts + page.data).let { copy(supplierReceipts = it, receiptTotal = page.total ?: it.size) }
        is PaginatedPayables -> (if (reset) page.data else payables + page.data).let { copy(payables = it, payTotal = page.total ?: it.size) }
        is PaginatedReceivables -> (if (reset) page.data else receivables + page.data).let { copy(receivables = it, recTotal = page.total ?: it.size) }
        else -> this
    }
    val empty = when (page) {
        is PaginatedPurchaseOrders -> page.data.isEmpty()
        is PaginatedSupplierReceipts -> page.data.isEmpty()
        is PaginatedPayables -> page.data.isEmpty()
        is PaginatedReceivables -> page.data.isEmpty()
        else -> true
    }
    return state.copy(abasNoFim = if (empty) abasNoFim + tab else abasNoFim - tab)
}
