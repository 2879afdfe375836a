/*
 * Holds one comment's author, text, optional time and likes; id joins username and timestamp.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramComment(
    val username: String,
    val text: String,
    val timestamp: String? = null,
    val likes: Int? = null,
) {

    val id: String get() = "$username-${timestamp ?: ""}"
}
