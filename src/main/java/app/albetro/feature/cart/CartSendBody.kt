/*
 * Request body for sending a cart: source, format and channel are required, and every other field
 * defaults to null.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSendBody(
    val source: CartSourceBody,
    val format: String,
    val channel: String,
    val chatId: Long? = null,
    val caption: String? = null,
    val coupon: String? = null,
    val style: String? = null,
    val freight: Double? = null,
    val cep: String? = null,
)
