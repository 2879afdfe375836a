package C4

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.feature.wmsdashboard.FulfillmentStats

/** Fetches the fulfillment statistics; any failure ends up in the returned result. */
class LoadFulfillmentStats(val viewModel: WmsDashboardViewModel) : suspend (E_2) -> Result<FulfillmentStats> {

    /**
     * Failures, cancellation included, come back as Result.failure rather than thrown, so callers
     * must check.
     */
    override suspend fun invoke(scope: E_2): Result<FulfillmentStats> =
        runCatching { ApiClient.wmsDashboard.getFulfillmentStats() }
}
