/*
 * Holds the list of carts; a missing key yields an empty list.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartListResponse(val carts: List<CartDTO> = emptyList())
