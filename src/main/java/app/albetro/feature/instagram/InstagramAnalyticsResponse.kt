/*
 * Bundles analytics event summaries and top posts; each list defaults to empty.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramAnalyticsResponse(val summary: List<InstagramAnalyticsEvent> = emptyList(),
    val topPosts: List<InstagramTopPost> = emptyList())
