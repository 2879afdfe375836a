/*
 * Holds three nullable tracking flags and a pixel id, all defaulting to null.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingStatus(
    val enabled: Boolean? = null,
    val siteConnected: Boolean? = null,
    val eventsReceiving: Boolean? = null,
    val pixelId: String? = null,
)
