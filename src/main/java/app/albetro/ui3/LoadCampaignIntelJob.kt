/*
 * Loads campaign intelligence into the marketing actions state. A failed request returns early and
 * leaves the state, including its phase, unchanged.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient

internal class LoadCampaignIntelJob(
    private val viewModel: MarketingActionsViewModel,
) {
    suspend operator fun invoke() {
        val response = runCatching { ApiClient.marketingToday.getCampaignIntelligence() }.getOrNull() ?: return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            activeCampaigns = response.active.orEmpty(),
            suggestedCampaigns = response.suggested.orEmpty(),
            finishedCount = response.finishedCount ?: 0,
            faseCampanhas = LoadStatus.PRONTO,
        )
    }
}
