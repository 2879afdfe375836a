/*
 * Moshi-serialized data with caption, media URL, media type and schedule time as required strings,
 * plus an optional format defaulting to null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramScheduleBody(
    val caption: String,
    val mediaUrl: String,
    val mediaType: String,
    val scheduledAt: String,
    val format: String? = null,
) {
    companion object
}
