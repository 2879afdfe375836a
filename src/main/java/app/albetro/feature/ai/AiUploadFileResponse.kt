/*
 * Upload result holding an optional url and an optional mediaPath.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiUploadFileResponse(
    val url: String? = null,
    val mediaPath: String? = null,
)
