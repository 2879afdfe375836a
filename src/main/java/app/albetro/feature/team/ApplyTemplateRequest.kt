/*
 * Request body naming one template by its non-null templateKey string.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyTemplateRequest(
    val templateKey: String,
)
