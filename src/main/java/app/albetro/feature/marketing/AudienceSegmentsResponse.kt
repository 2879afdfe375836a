/*
 * Holds an optional success flag and an optional segment list, each defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceSegmentsResponse(val success: Boolean? = null, val segments: List<AudienceSegment>? = null)
