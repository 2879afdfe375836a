/*
 * Response wrapper holding a list of comments, empty by default.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramCommentsResponse(val comments: List<InstagramComment> = emptyList())
