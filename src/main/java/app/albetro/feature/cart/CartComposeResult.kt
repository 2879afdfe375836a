package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/** Outcome of composing a cart: message text, checkout link, unresolved entries and error. */
@JsonClass(generateAdapter = true)
data class CartComposeResult(
    val text: String? = null,
    val checkoutUrl: String? = null,
    val unresolved: List<String>? = null,
    val error: String? = null,
)
