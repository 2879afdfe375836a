package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.RevenueByChannelResponse

/** Busca a receita por canal dos últimos 30 dias. */
internal class RevenueByChannelLoader(private val repository: MarketingViewModel) {

    /**
     * Uses a fixed 30-day window. Failures come back as a failed Result and are never thrown.
     */
    suspend fun load(): Result<RevenueByChannelResponse> = runCatching {
        ApiClient.marketingAnalytics.getRevenueByChannel(30)
    }

}
