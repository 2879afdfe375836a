/*
 * Product record with an optional id, image URL and last-viewed value, and a name that defaults to
 * "Produto".
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyProduct(
    val productId: String? = null,
    val name: String = "Produto",
    val imageUrl: String? = null,
    val lastViewed: String? = null,
)
