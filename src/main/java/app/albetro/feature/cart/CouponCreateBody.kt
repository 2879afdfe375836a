/*
 * Coupon creation request body for Moshi; only discountType and discountValue must be given, and
 * the remaining fields fall back to the defaults declared here.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCreateBody(
    val discountType: String,
    val discountValue: Double,
    val codePrefix: String = "CHAT",
    val maxRedemptions: Int = 1,
    val source: String = "chat_drawer",
    val customerId: Long? = null,
    val storePromotionId: Long? = null,
    val cart: CartSourceBody? = null,
    val modo: String? = null,
)
