package C4

import B7.E_2
import app.albetro.core.net.ApiClient

/** Fetches the low-stock list, or null when the request fails. */
class LoadLowStock(val viewModel: WmsDashboardViewModel) : suspend (E_2) -> List<*>? {

    /**
     * Unlike the other loaders, the failure cause is dropped here.
     */
    override suspend fun invoke(scope: E_2): List<*>? =
        runCatching { ApiClient.wmsDashboard.getLowStock() }.getOrNull()
}
