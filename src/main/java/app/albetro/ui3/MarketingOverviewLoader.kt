/*
 * Fetches the marketing overview through MarketingViewModel2.marketingApi, returning any thrown
 * exception as a failed Result instead of throwing.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.MarketingOverview

internal class MarketingOverviewLoader(
    private val repository: MarketingViewModel2) {
    suspend fun load(): Result<MarketingOverview> =
        runCatching { MarketingViewModel2.marketingApi(repository).getOverview() }
}
