/*
 * Holds one platform's values: platform is required, every other field is optional and null when
 * absent, and toString lists all six fields.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoomChannelDetail(
    val platform: String,
    val sku: String? = null,
    val price: Double? = null,
    val stock: Double? = null,
    val publicationStatus: String? = null,
    val listingHealth: Int? = null,
) {
    override fun toString(): String =
        "BoomChannelDetail(platform=$platform, sku=$sku, price=$price, stock=$stock, publicationStatus=$publicationStatus, listingHealth=$listingHealth)"
}
