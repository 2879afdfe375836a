package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through ProductMediaItemJsonAdapter, so renaming or reordering
 * properties changes the JSON keys and the adapter's constructor lookup.
 */
@JsonClass(generateAdapter = true)
data class ProductMediaItem(
    val id: Long,
    val productId: Long = 0,
    val mediaType: String = "image",
    val url: String = "",
    val posterUrl: String? = null,
    val deviceTarget: String = "all",
    val orientation: String? = null,
    val role: String = "gallery",
    val source: String? = null,
    val sceneType: String? = null,
    val contentTags: List<String>? = null,
    val treatment: String? = null,
    val sortOrder: Int = 0,
    val width: Int? = null,
    val height: Int? = null,
    val durationSec: Double? = null,
) {
    // True when this item is the primary (cover) media.
    val ehCapa: Boolean get() = role == "primary"
    /**
     * The comparison is exact and case-sensitive, so any other mediaType value counts as not a
     * video.
     */
    val ehVideo: Boolean get() = mediaType == "video"
    // True when the media has no treatment applied.
    val semTratamento: Boolean get() = treatment == "raw"
}
