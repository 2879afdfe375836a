package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Corpo de criar cupom. */
@JsonClass(generateAdapter = true)
data class CouponCreateInput(
    val code: String,
    val discountType: String,
    val discountValue: Double,
    val minOrderTotal: Double? = null,
    val maxRedemptions: Int? = null,
    val firstPurchaseOnly: Boolean = false,
    val combinesWithOther: Boolean = true,
)
