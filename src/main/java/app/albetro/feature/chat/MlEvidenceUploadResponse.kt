/*
 * Moshi-mapped JSON result with an optional success flag and filename, both null when absent.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlEvidenceUploadResponse(
    val success: Boolean? = null,
    val filename: String? = null
)
