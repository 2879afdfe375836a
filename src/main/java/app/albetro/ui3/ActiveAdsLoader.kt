/*
 * Fetches active marketing ads from the API client; runCatching returns any thrown exception,
 * cancellation included, as a failed Result.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.MarketingActiveAdsResponse

/** Busca os anúncios ativos. */
internal class ActiveAdsLoader(private val owner: MarketingActionsViewModel) {

    suspend fun load(): Result<MarketingActiveAdsResponse> = runCatching {
        ApiClient.marketingToday.getMarketingActiveAds()
    }

}
