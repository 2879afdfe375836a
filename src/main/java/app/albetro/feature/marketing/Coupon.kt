/*
 * Holds a coupon read from JSON, with defaults filling any field the payload leaves out.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, and discountValue stays a String here rather than a Double.
 */
@JsonClass(generateAdapter = true)
data class Coupon(
    val id: Int,
    val code: String = "",
    val discountType: String = "",
    val discountValue: String = "0",
    val scopeType: String? = null,
    val maxRedemptions: Int? = null,
    val totalRedemptions: Int = 0,
    val status: String = "",
)
