/*
 * Moshi-serialized data holding a required integer postId and an optional message, defaulting to
 * null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramRightsBody(
    val postId: Int,
    val message: String? = null
)
