package compras

import app.albetro.feature.compras.Payable
import app.albetro.feature.compras.PurchaseOrder
import app.albetro.feature.compras.PurchasesSummary
import app.albetro.feature.compras.Receivable
import app.albetro.feature.compras.SupplierReceipt

/**
 * Kept as one immutable value; every change goes through copy, so fields not named keep their old
 * value.
 */
data class ComprasUiState(
    val summary: PurchasesSummary? = null,
    val subTab: ComprasTab = ComprasTab.PURCHASE_ORDERS,
    // O que está digitado no campo de busca.
    val query: String = "",
    val purchaseOrders: List<PurchaseOrder> = emptyList(),
    val payables: List<Payable> = emptyList(),
    val receivables: List<Receivable> = emptyList(),
    val supplierReceipts: List<SupplierReceipt> = emptyList(),
    // Total de linhas de cada aba segundo o servidor.
    val poTotal: Int = 0,
    val payTotal: Int = 0,
    val recTotal: Int = 0,
    val receiptTotal: Int = 0,
    // A ERP conectada, se houver.
    val connectedErpPlatform: String? = null,
    val erroDoErp: String? = null,
    // Erros separados: do resumo, da aba e da próxima página.
    val erroDoResumo: String? = null,
    val erroDaAba: String? = null,
    val erroDaProximaPagina: String? = null,
    val isLoadingSummary: Boolean = false,
    val isLoadingTab: Boolean = false,
    // A próxima página da aba está sendo carregada.
    val isLoadingMore: Boolean = false,
    val isSyncing: Boolean = false,
    // Se o usuário já pediu ao menos uma sincronização.
    val syncStarted: Boolean = false,
    val error: String? = null,
    // Estado do "por que" de cada nota, pelo id da nota.
    val porQue: Map<Long, ReceiptStatus> = emptyMap(),
    // A mensagem da última conferência de nota.
    val avisoDaConferencia: String? = null,
    val abasNoFim: Set<ComprasTab> = emptySet(),
    // A linha escolhida e o diálogo aberto sobre ela, que a tela limpa.
    val selectedItem: Any? = null,
    val showDialog: Boolean = false,
) {
    // Quantas linhas da aba atual já foram carregadas.
    val currentTabCount: Int
        get() = when (subTab) {
            // Recomputed from the lists on each read. The when has no else, so a new ComprasTab
            // must be handled here and in currentTabTotal.
            ComprasTab.PURCHASE_ORDERS -> purchaseOrders.size
            ComprasTab.PAYABLES -> payables.size
            ComprasTab.RECEIVABLES -> receivables.size
            ComprasTab.SUPPLIER_RECEIPTS -> supplierReceipts.size
        }

    // O total de linhas da aba atual segundo o servidor.
    val currentTabTotal: Int
        get() = when (subTab) {
            // Same tab-to-field pairing as currentTabCount; a wrong pairing would give another
            // tab's server total.
            ComprasTab.PURCHASE_ORDERS -> poTotal
            ComprasTab.SUPPLIER_RECEIPTS -> receiptTotal
            ComprasTab.PAYABLES -> payTotal
            ComprasTab.RECEIVABLES -> recTotal
        }
}
