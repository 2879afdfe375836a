package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Uma linha da fila: o documento em [doc] e, quando houver, os dados do
 * título, do pedido e dos estados no banco. Todos os campos além de [doc]
 * são nuláveis.
 */
@JsonClass(generateAdapter = true)
data class LinhaDaFila(
    val doc: DocumentoDePagamento = DocumentoDePagamento(),
    val payableDescription: String? = null,
    val payableSupplierName: String? = null,
    val payableSupplierDocument: String? = null,
    val payableHasNfeKey: Boolean? = null,
    val payableAmount: Double? = null,
    val payableAmountPaid: Double? = null,
    val payableDueDate: String? = null,
    val payableStatus: String? = null,
    val payablePaidDate: String? = null,
    val payableBoletoLine: String? = null,
    val receiptInvoiceNumber: String? = null,
    val supplierName: String? = null,
    val orderId: Long? = null,
    val orderStatus: String? = null,
    val orderFailureReason: String? = null,
    val orderScheduledFor: String? = null,
    val alcada: AlcadaDoTituloDto? = null,
    val agendadoNoBanco: AgendadoNoBancoDto? = null,
    val pagoNoBanco: PagoNoBancoDto? = null,
    val fornecedorNovo: FornecedorNovoDto? = null,
    val voltouSemPagar: VoltouSemPagarDto? = null,
)
