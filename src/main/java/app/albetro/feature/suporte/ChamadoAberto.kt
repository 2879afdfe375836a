/*
 * Every property is nullable and defaults to null, so an empty JSON object still decodes.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChamadoAberto(
    val ok: Boolean? = null,
    val ticketId: Int? = null,
    val ticketNumber: String? = null,
    val chatId: Int? = null,
    val alreadyOpen: Boolean? = null,
)
