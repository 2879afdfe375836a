/*
 * Decodes a feed response: entries default to empty and count may be absent.
 */
package app.albetro.feature.transmissionfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedTransmissionResponse(
    val entries: List<FeedTransmissionEntry> = emptyList(),
    val count: Int? = null,
)
