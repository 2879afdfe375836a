/*
 * Immutable record of four required strings that Moshi serializes through a generated adapter.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnexoDaConversa(
    val key: String,
    val sha256: String,
    val nome: String,
    val mime: String,
)
