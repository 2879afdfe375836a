/*
 * Holds one feed media item read from JSON; each field defaults to null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedMedia(
    val id: Long? = null,
    @Json(name = "media_path") val mediaPath: String? = null,
    @Json(name = "media_type") val mediaType: String? = null,
    val timestamp: String? = null,
) {
    /**
     * Case-sensitive exact match; a null type gives false.
     */
    val isVideo: Boolean get() = mediaType == "video"
}
