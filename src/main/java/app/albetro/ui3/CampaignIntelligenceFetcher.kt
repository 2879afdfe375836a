/*
 * Fetches campaign intelligence from the API; any thrown exception becomes a failed Result rather
 * than propagating.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CampaignIntelligenceResponse

class CampaignIntelligenceFetcher(private val viewModel: MarketingActionsViewModel) {
    suspend fun fetch(): Result<CampaignIntelligenceResponse> =
        runCatching { ApiClient.marketingToday.getCampaignIntelligence() }
}
