/*
 * Immutable record of five required strings, including url and key, serialized by Moshi.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArquivoEnviado(
    val url: String,
    val key: String,
    val mimeType: String,
    val filename: String,
    val mediaType: String,
)
