/*
 * Holds a job's state, result and error text; each is optional and defaults to null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiagnosisJobStatus(
    val state: String? = null,
    val result: InstagramDiagnosisJobResult? = null,
    val error: String? = null,
)
