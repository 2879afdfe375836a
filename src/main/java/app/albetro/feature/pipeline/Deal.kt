package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

/**
 * Only id and columnId are required. Every other field defaults to null, so sparse payloads still
 * parse and displayTitle falls back to "Sem título".
 */
@JsonClass(generateAdapter = true)
data class Deal(
    val id: Long,
    val columnId: Long,
    val customerId: Long? = null,
    val title: String? = null,
    val value: Double? = null,
    val product: String? = null,
    val status: String? = null,
    val score: Int? = null,
    val ownerId: String? = null,
    val ownerName: String? = null,
    val order: Int? = null,
    val customer: DealCustomer? = null,
    val lastMessage: String? = null,
    val unreadCount: Int? = null,
    val createdAt: String? = null,
) {
    /** Título do card. Cai no nome do cliente quando o título está vazio; senão "Sem título". */
    val displayTitle: String get() = title?.takeIf { it.isNotBlank() }
        ?: customer?.name
        ?: "Sem título"
}
