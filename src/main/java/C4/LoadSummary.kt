package C4

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.feature.wmsdashboard.WmsDashboardSummary

/** Fetches the dashboard summary; any failure ends up in the returned result. */
class LoadSummary(val viewModel: WmsDashboardViewModel) : suspend (E_2) -> Result<WmsDashboardSummary> {

    /**
     * runCatching also catches CancellationException, so a cancelled request comes back as a
     * failure.
     */
    override suspend fun invoke(scope: E_2): Result<WmsDashboardSummary> =
        runCatching { ApiClient.wmsDashboard.getSummary() }
}
