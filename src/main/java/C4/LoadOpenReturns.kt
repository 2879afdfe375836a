package C4

import B7.E_2
import app.albetro.core.net.ApiClient

/** Fetches the returns that are still open; any failure ends up in the returned result. */
class LoadOpenReturns(val viewModel: WmsDashboardViewModel) : suspend (E_2) -> Result<List<*>> {

    /**
     * One comma-separated status list covers every open stage, requested through received.
     */
    override suspend fun invoke(scope: E_2): Result<List<*>> =
        runCatching { ApiClient.wmsDashboard.getReturns("requested,approved,in_transit,received") }
}
