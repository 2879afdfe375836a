/*
 * Fetches visitors grouped by ad with the argument 30 and returns any thrown exception as a failed
 * Result instead of throwing it.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.VisitorsByAdResponse
import tracking.visitors.VisitorsViewModel

suspend fun VisitorsViewModel.loadVisitorsByAd(): Result<VisitorsByAdResponse> {
    return runCatching {
        val marketingAnalytics = ApiClient.marketingAnalytics
        marketingAnalytics.getVisitorsByAd(30)
    }
}
