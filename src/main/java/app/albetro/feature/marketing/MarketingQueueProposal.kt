package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Propuesta de acción sobre un draft/campaña.
 */
@JsonClass(generateAdapter = true)
data class MarketingQueueProposal(
    val action: String? = null,
    val adId: String? = null,
    val campaignId: String? = null
)
