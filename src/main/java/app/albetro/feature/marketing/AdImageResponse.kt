/*
 * Reply holding an optional jobId, which is null when it is not supplied.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdImageResponse(val jobId: String? = null)
