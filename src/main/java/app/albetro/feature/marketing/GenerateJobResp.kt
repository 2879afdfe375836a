/*
 * Response carrying an optional job id, null when JSON omits it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateJobResp(
    val jobId: String? = null,
)
