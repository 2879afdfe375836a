/*
 * Holds caminho, an optional eventos list and two optional strings, each with a default so that a
 * JSON key left out still decodes.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebhookNoPainel(
    val caminho: String = "",
    val eventos: List<String>? = null,
    val instrucao: String? = null,
    val rotuloDoCopiar: String? = null
)
