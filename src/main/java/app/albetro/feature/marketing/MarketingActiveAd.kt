/*
 * Holds one active ad; only id lacks a default, so every other property may be omitted.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingActiveAd(
    val id: String,
    val name: String = "",
    val campaignName: String? = null,
    val image: String? = null,
    val caption: String? = null,
    val spendToday: Double = 0.0,
)
