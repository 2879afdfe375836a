/*
 * Holds an optional pixel id and script, both defaulting to null.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPixelConfig(
    val pixelId: String? = null,
    val script: String? = null,
)
