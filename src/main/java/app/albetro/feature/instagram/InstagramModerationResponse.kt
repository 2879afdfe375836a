/*
 * Pairs a list of posts with moderation counts, both defaulting to empty values.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramModerationResponse(
    val posts: List<InstagramPost> = emptyList(),
    val counts: InstagramModerationCounts = InstagramModerationCounts(),
)
