/*
 * A serializable record of four strings, in which only url may be null or missing.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocVigente(
    val version: String,
    val updatedAt: String,
    val titulo: String,
    val url: String? = null,
)
