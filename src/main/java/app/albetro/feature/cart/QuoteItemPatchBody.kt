/*
 * Holds a required product and quantity; the three optional fields default to null when absent.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuoteItemPatchBody(
    val product: String,
    val variantTitle: String? = null,
    val quantity: Double,
    val externalVariantId: String? = null,
    val productId: Long? = null,
)
