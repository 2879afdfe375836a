package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Ingestão de documentos de pagamento (item do contas a pagar / financeiro).
 */
@JsonClass(generateAdapter = true)
data class DocumentoDePagamento(
    val id: Long = 0,
    val source: String? = null,
    val digitableLine: String? = null,
    val bankCode: String? = null,
    val kind: String? = null,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val beneficiaryDocument: String? = null,
    val beneficiaryName: String? = null,
    val payableId: Long? = null,
    val matchStatus: String = "unmatched",
    val status: String = "captured",
    val statusReason: String? = null,
    val fraudCheck: Map<String, Any?>? = null,
    val rawExtraction: Map<String, Any?>? = null,
    val createdAt: String? = null,
    val temArquivo: Boolean? = null,
)
