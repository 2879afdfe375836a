package app.albetro.feature.instagram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-scoring Instagram post. The JSON uses snake_case keys:
 *   {shortcode, caption, image_url, likes, clicks}.
 */
@JsonClass(generateAdapter = true)
data class InstagramTopPost(
    val shortcode: String,
    val caption: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val likes: Int? = null,
    val clicks: Int = 0,
)
