/*
 * Preview entry with order, kind, text and optional card URL, all defaulted.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MensagemDaPrevia(
    val ordem: Int = 0,
    val kind: String = "message",
    val texto: String = "",
    val cardPreviewUrl: String? = null,
)
