/*
 * Response holding an optional job id, defaulting to null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GerarArteResp(
    val jobId: String? = null,
)
