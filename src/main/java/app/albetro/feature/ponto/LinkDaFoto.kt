/*
 * Holds a URL and an optional expiry in seconds that defaults to null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDaFoto(
    val url: String,
    val expiresInSeconds: Int? = null,
)
