/*
 * Request payload with a product id, an angle and an optional image URL.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdImageBody(
    val productId: String,
    val productImageUrl: String? = null,
    val angle: String,
)
