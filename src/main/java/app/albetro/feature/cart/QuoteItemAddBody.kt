/*
 * Moshi-mapped item payload: product, unitPriceCents and a fractional quantity are required, while
 * the variant title, external IDs and imageUrl default to null.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteItemAddBody(
    val product: String,
    val variantTitle: String? = null,
    val unitPriceCents: Int,
    val quantity: Double,
    val externalProductId: String? = null,
    val externalVariantId: String? = null,
    val imageUrl: String? = null
)
