/*
 * Immutable record of a name, a mime string and a Long byte count.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArquivoDoLoteDeEnvios(
    val nome: String,
    val mime: String,
    val bytes: Long,
)
