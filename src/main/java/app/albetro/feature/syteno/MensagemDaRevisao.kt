/*
 * Wraps one optional message string, null when absent.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MensagemDaRevisao(
    val mensagem: String? = null,
)
