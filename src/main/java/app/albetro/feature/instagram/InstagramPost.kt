/*
 * Describes one Instagram post parsed from JSON by Moshi, with snake_case keys mapped to camelCase
 * properties. Only id and shortcode are required, and every other field defaults to null. A
 * computed flag decides whether the post is a video.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds a dedicated adapter for this class. Keys absent from the JSON take their null
 * defaults, but a missing id or shortcode makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class InstagramPost(
    val id: Long,
    val shortcode: String,
    val url: String? = null,
    val caption: String? = null,
    @Json(name = "media_type") val mediaType: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    val likes: Int? = null,
    val comments: Int? = null,
    val views: Int? = null,
    @Json(name = "posted_at") val postedAt: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "moderation_status") val moderationStatus: String? = null,
    @Json(name = "is_pinned") val isPinned: Boolean? = null,
    @Json(name = "pin_order") val pinOrder: Int? = null,
    @Json(name = "rights_status") val rightsStatus: String? = null,
    @Json(name = "rights_requested_at") val rightsRequestedAt: String? = null,
    @Json(name = "rights_granted_at") val rightsGrantedAt: String? = null,
    @Json(name = "matched_product_ids") val matchedProductIds: List<Long>? = null,
    val hashtags: List<String>? = null,
    val mentions: List<String>? = null,
    @Json(name = "engagement_rate") val engagementRate: Double? = null,
    @Json(name = "video_url") val videoUrl: String? = null,
    @Json(name = "pode_pedir_direito") val podePedirDireito: Boolean? = null,
) {
    /**
     * Matches ignore case, so "VIDEO" or "Reel" both count. A null mediaType becomes empty and
     * matches neither, so only a non-null videoUrl can then make this true.
     */
    val isVideo: Boolean
        get() = (mediaType ?: "").lowercase() == "video" ||
            (mediaType ?: "").lowercase() == "reel" ||
            videoUrl != null
}
