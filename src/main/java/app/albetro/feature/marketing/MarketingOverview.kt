/*
 * Holds campaign counts and optional delivery, conversion and alert data; absent JSON keys fall
 * back to zero counts or null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingOverview(
    val activeCampaigns: Int = 0,
    val totalCampaigns: Int = 0,
    val completedCampaigns: Int = 0,
    val messagesSent7d: Int = 0,
    val deliveryRate: Int? = null,
    val conversions: Int? = null,
    val alerts: List<MarketingAlert>? = null,
)
