/*
 * Top-level reply that splits campaigns into active and suggested lists. Every field is optional
 * and defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignIntelligenceResponse(
    val success: Boolean? = null,
    val active: List<CampaignIntel>? = null,
    val suggested: List<CampaignIntel>? = null,
    val finishedCount: Int? = null,
)
