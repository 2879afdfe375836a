/*
 * Holds an optional coupon string, and null is a legal value for it.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCouponBody(
    val coupon: String?,
)
