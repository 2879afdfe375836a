/*
 * Pairs a channel name with a deal count; both are required when parsed.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsByChannel(
    val channel: String,
    val count: Int,
)
