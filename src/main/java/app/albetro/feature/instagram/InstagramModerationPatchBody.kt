/*
 * Carries an optional moderation status, pin flag and pin order, all null by default.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramModerationPatchBody(
    val moderationStatus: String? = null,
    val isPinned: Boolean? = null,
    val pinOrder: Int? = null,
)
