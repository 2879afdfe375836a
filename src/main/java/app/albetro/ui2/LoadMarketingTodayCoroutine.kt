/*
 * Loads today's marketing decisions once, returning either the response or the caught failure as a
 * Result instead of throwing.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.RespostaDasDecisoes

class LoadMarketingTodayCoroutine(private val repository: MarketingViewModel) {
    suspend fun run(): Result<RespostaDasDecisoes> {
        return runCatching { ApiClient.marketingToday.getDecisions() }
    }
}
