/*
 * Holds an item record in which action and title are required and the other four fields default to
 * null.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItemBody(
    val action: String,
    val title: String,
    val quantity: Double? = null,
    val price: String? = null,
    val productId: String? = null,
    val imageUrl: String? = null,
)
