/*
 * Wraps a single required segment string that is sent or read as JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceSegmentBody(val segment: String)
