/*
 * Nine capability flags for a cart, each false unless set; @JsonClass(generateAdapter = true)
 * makes Moshi look up CartCapabilitiesJsonAdapter for this class.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartCapabilities(
    val editItems: Boolean = false,
    val addProduct: Boolean = false,
    val freight: Boolean = false,
    val freightPersist: Boolean = false,
    val coupon: Boolean = false,
    val couponPersist: Boolean = false,
    val lifecycle: Boolean = false,
    val history: Boolean = false,
    val fecharPedido: Boolean = false,
)
