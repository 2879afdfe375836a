/*
 * A Moshi-mapped model with a required kind and an integer id.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSourceBody(
    val kind: String,
    val id: Int,
)
