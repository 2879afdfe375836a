/*
 * Response carrying an optional job identifier, which is null when absent.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiagnosisRefreshResponse(
    val jobId: String? = null,
)
