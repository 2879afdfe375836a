/*
 * Asks the API to pause all campaigns and records a failure in campaignsError. It then reloads the
 * view model's data whether or not the pause worked, unless the coroutine was cancelled.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

private class PauseCampaignsAction(private val viewModel: MarketingViewModel2) {
    suspend fun invoke() {
        try {
            ApiClient.marketing.pauseAllCampaigns()
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(campaignsError = PorQueFalhou.descrever(t, "pausar as campanhas"))
        }
        viewModel.loadData()
    }
}
