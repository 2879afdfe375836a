package C4

import B7.E_2
import app.albetro.core.net.ApiClient

/** Fetches the overdue orders; any failure ends up in the returned result. */
class LoadOverdueOrders(val viewModel: WmsDashboardViewModel) : suspend (E_2) -> Result<List<*>> {

    /**
     * Only the "overdue" order set is requested; failures become Result.failure.
     */
    override suspend fun invoke(scope: E_2): Result<List<*>> =
        runCatching { ApiClient.wmsDashboard.getOrders("overdue") }
}
