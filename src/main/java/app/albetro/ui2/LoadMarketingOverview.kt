/*
 * Fetches the marketing overview and wraps any thrown failure in a Result.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.MarketingOverview

suspend fun MarketingViewModel2.LoadMarketingOverview(): Result<MarketingOverview> =
    runCatching { marketingApi.overview() }
