/*
 * Holds four moderation tallies, each defaulting to zero when a value is absent.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramModerationCounts(
    val approved: Int = 0,
    val hidden: Int = 0,
    val pending: Int = 0,
    val total: Int = 0,
)
