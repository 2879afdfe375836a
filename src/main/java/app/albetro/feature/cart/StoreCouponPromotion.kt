/*
 * Pairs a required integer id with a name that defaults to empty.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCouponPromotion(
    val id: Int,
    val name: String = "",
)
