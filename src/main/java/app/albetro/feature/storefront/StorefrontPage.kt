/*
 * Describes a storefront page; only id must be present when decoding.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefrontPage(
    val id: Int,
    val siteId: Int = 0,
    val slug: String = "",
    val title: String = "",
    val status: String = "draft",
    val updatedAt: String? = null,
) {
    /**
     * True only when status is exactly the lowercase string published.
     */
    val isPublished: Boolean get() = status == "published"
}
