package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.VisitorsByAdResponse

/** Busca os visitantes por anúncio dos últimos 30 dias. */
internal class VisitorsByAdLoader(private val repository: MarketingViewModel) {

    /**
     * Any exception from the call comes back as a failed Result instead of being thrown.
     */
    suspend fun load(): Result<VisitorsByAdResponse> = runCatching {
        ApiClient.marketingAnalytics.getVisitorsByAd(30)
    }

}
