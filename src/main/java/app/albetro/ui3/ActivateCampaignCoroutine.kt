/*
 * Activates a marketing campaign through the API and reports the outcome in the view model state.
 * campaignId is set while the request runs and cleared in both outcomes. A success also starts a
 * refresh.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CampaignIntel
import kotlinx.coroutines.launch

// Marca a campanha como em ativação, pede a ativação à API e mostra o resultado no estado.
suspend fun activateCampaign(viewModel: MarketingActionsViewModel, campaign: CampaignIntel) {
    val state = viewModel.state
    state.value = state.value.copy(campaignId = campaign.id)
    // runCatching turns any thrown error into a failed result, so both outcomes end up as state.
    val result = runCatching {
        ApiClient.marketingToday.activateCampaign(campaign.id)
    }
    val failure = result.exceptionOrNull()
    if (failure == null) {
        // The name is cut to its first 50 characters, so an 80-character name shows only its first
        // 50.
        state.value = state.value.copy(
            campaignId = null,
            message = "\"${campaign.name.take(50)}\" ativada (campanha + conjuntos + anúncios).",
        )
        // The refresh is launched in the view model scope and is not awaited.
        viewModel.viewModelScope.launch { viewModel.refresh() }
    } else {
        state.value = state.value.copy(
            campaignId = null,
            error = PorQueFalhou.descrever(failure, "ativar a campanha"),
        )
    }
}
