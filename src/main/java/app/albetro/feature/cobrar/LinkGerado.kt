/*
 * Moshi-serialized pair of optional strings, url and token, both defaulting to null.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkGerado(
    val url: String? = null,
    val token: String? = null
)
