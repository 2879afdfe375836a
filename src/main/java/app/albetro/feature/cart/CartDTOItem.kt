/*
 * Cart line item that Moshi reads and writes, with nullable fields defaulting to null and pending
 * to false. Its two helpers each pass a unit amount and the quantity to
 * NewspaperSource.scaleByQuantity.
 */
package app.albetro.feature.cart

import app.albetro.support2.NewspaperSource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDTOItem(
    val title: String? = null,

    val product: String? = null,

    val variantTitle: String? = null,
    val quantity: Double? = null,
    val price: Double? = null,
    val imageUrl: String? = null,
    val productId: String? = null,
    val variantId: String? = null,
    val pending: Boolean = false,
    val negotiatedUnitCents: Long? = null,
    @Json(name = "masterProductId") val produtoDoBoomId: Long? = null
) {

    /**
     * Gives null when there is no negotiatedUnitCents; otherwise the cents are divided by 100.0
     * before scaling.
     */
    fun getCentavosNegociadosDaLinha(): Long? =
        negotiatedUnitCents?.let {
            NewspaperSource.scaleByQuantity(it / 100.0, quantity)
        }
    /**
     * A missing price counts as 0.0, and here the scaled result is divided by 100.0 instead of the
     * input.
     */
    fun getLineTotal(): Double {
        val unit = price?.toDouble() ?: 0.0
        return NewspaperSource.scaleByQuantity(unit, quantity) / 100.0
    }
}
