/*
 * Wraps an optional success flag, nested totals and error text, each defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsMetricsResponse(
    val success: Boolean? = null,
    val totals: MetaAdsMetrics? = null,
    val error: String? = null,
)
