package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/**
 * Store coupon promotions together with the platform they come from.
 */
@JsonClass(generateAdapter = true)
data class StoreCouponPromotions(
    /**
     * Source platform discriminator, kept as a free-form `String?`.
     */
    val platform: String? = null,

    /**
     * Active promotions; empty by default.
     */
    val promotions: List<StoreCouponPromotion> = emptyList(),
) {
    /**
     * True when [platform] is `"wake"` and [promotions] is not empty.
     */
    val wakeMode: Boolean
        get() = platform == "wake" && promotions.isNotEmpty()
}
