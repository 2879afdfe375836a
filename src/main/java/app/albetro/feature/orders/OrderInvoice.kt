package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Dados de NF-e do pedido.
 * Todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class OrderInvoice(
    val number: String? = null,
    val series: String? = null,
    val status: String? = null,
    val accessKey: String? = null,
    val issuedAt: String? = null,
    val pdfUrl: String? = null,
    val xmlUrl: String? = null,
    val totalAmount: Double? = null,
) {
    /** Status em português para exibição; null para status desconhecido. */
    val situacao: String?
        get() = when (status?.lowercase()) {
            "authorized", "autorizada" -> "Autorizada"
            "processing", "pending", "pendente" -> "Em processamento"
            "rejected", "rejeitada" -> "Rejeitada pela SEFAZ"
            "canceled", "cancelled", "cancelada" -> "Cancelada"
            "denied", "denegada" -> "Denegada pela SEFAZ"
            else -> null
        }
}
