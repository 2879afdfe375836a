/*
 * Holds six optional ad totals that are read from snake_case JSON keys; every property defaults to
 * null, so a key that is absent from the body leaves its property null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsMetrics(
    @Json(name = "total_spend")            val totalSpend: Double? = null,
    @Json(name = "total_impressions")      val totalImpressions: Int? = null,
    @Json(name = "total_clicks")           val totalClicks: Int? = null,
    @Json(name = "total_conversions")      val totalConversions: Int? = null,
    @Json(name = "total_conversion_value") val totalConversionValue: Double? = null,
    @Json(name = "total_reach")            val totalReach: Int? = null,
)
