/*
 * Fetches the marketing funnel for the view model's queueLimit, returning exceptions as a failed
 * Result.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.MarketingFunnel

class MarketingFunnelFetcher(private val viewModel: MarketingActionsViewModel) {
    suspend fun fetch(): Result<MarketingFunnel> =
        runCatching { ApiClient.marketingToday.getMarketingFunnel(viewModel.queueLimit) }
}
