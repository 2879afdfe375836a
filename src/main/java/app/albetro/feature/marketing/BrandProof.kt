/*
 * Holds five optional shop-policy texts; a field missing from JSON stays null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandProof(
    val freeShippingThreshold: String? = null,
    val deliveryTimeframe: String? = null,
    val returnPeriod: String? = null,
    val warrantyPeriod: String? = null,
    val installmentInfo: String? = null,
)
