package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private class PauseCampaignsAction(private val viewModel: MarketingViewModel2) {
    suspend fun invoke() {
        try {
            ApiClient.marketing.pauseAllCampaigns()
        } catch (t: Throwable) {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(campaignsError = PorQueFalhou.descrever(t, "pausar as campanhas"))
        }
        // Reloads whether or not pausing failed, so the shown data follows the server.
        viewModel.loadData()
    }
}
