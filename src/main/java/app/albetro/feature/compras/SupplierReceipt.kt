package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

/**
 * Recebimento de nota fiscal de entrada de um fornecedor.
 */
@JsonClass(generateAdapter = true)
data class SupplierReceipt(
    val id: Long,
    /** ID externo do sistema de origem. */
    val externalId: String? = null,
    /** Chave de acesso da nota fiscal. */
    val accessKey: String? = null,
    /** Etapa do recebimento. */
    val stage: String? = null,
    val invoiceNumber: String? = null,
    val invoiceSeries: String? = null,
    val supplierName: String? = null,
    val supplierDocument: String? = null,
    val issueDate: String? = null,
    val receivedDate: String? = null,
    val totalAmount: Double? = null,
    val itemsCount: Int? = null,
    /** Vínculo opcional com PO formal. */
    val purchaseOrderId: Long? = null,
)
