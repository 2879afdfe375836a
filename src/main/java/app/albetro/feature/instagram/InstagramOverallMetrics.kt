package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

/**
 * Aggregate Instagram metrics for the account.
 *
 * All fields are nullable and default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class InstagramOverallMetrics(
	val posts: Int? = null,
    val likes: Int? = null,
    val comments: Int? = null,
    val reach: Int? = null,
    val impressions: Int? = null,
    val followers: Int? = null,
)
