/*
 * Holds a URL with its host, category and competitor fields, each nullable and defaulting to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDoAviso(
    val url: String? = null,
    val host: String? = null,
    val category: String? = null,
    val competitorOf: String? = null,
    val competitorOfLabel: String? = null,
)
