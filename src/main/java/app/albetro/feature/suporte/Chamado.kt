/*
 * Moshi decodes this class through a generated adapter; id has no default and must be supplied,
 * while every other property falls back to its declared default.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chamado(
    val id: Int,
    val ticketNumber: String = "",
    val subject: String = "",
    val category: String? = null,
    val severity: String? = null,
    val status: String? = null,
    val lastActivityAt: String? = null,
    val firstResponseAt: String? = null,
    val resolvedAt: String? = null,
    val createdAt: String? = null,
    val tenantChatId: Int? = null,
)
