/*
 * Request body with required prompt and aspect ratio, optional label.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GerarArteBody(
    val prompt: String,
    val aspectRatio: String,
    val label: String? = null,
)
