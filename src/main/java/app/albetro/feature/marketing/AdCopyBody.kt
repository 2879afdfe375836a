/*
 * Request payload with a product id, an angle and an optional product title.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdCopyBody(
    val productId: String,
    val productTitle: String? = null,
    val angle: String,
)
