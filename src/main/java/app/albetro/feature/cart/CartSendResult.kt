/*
 * A Moshi-mapped model in which every property has a default, so any JSON key may be absent.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSendResult(
    val ok: Boolean = false,
    val error: String? = null,
    val channel: String? = null,
    val checkoutUrl: String? = null,
    val imageUrl: String? = null,
    val unresolved: List<String>? = null,
)
