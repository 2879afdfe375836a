/*
 * Marks the campaign as activating in uiState and calls the activation endpoint. The marker is
 * cleared in both outcomes: success sets a notice with the name cut to 50 characters, and failure
 * stores a described error. Each write copies the latest state value, so other fields changed in
 * the meantime are kept.
 */
package app.albetro.ui2

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CampaignIntel
import kotlinx.coroutines.launch

suspend fun MarketingViewModel.activateCampaign(campaign: CampaignIntel) {
    val state = uiState
    val loading = state.value.copy(activatingCampaignId = campaign.id)
    state.value = loading
    val result = runCatching {
        val marketingToday = ApiClient.marketingToday
        val id = campaign.id
        marketingToday.activateCampaignChain(id)
    }
    val e = result.exceptionOrNull()
    if (e == null) {
        val activated = state.value.copy(
            activatingCampaignId = null,
            notice = "\"" + campaign.name.take(50) + "\" ativada (campanha + conjuntos + anúncios)."
        )
        state.value = activated
        // The reload runs in viewModelScope, so this function returns without waiting for it.
        viewModelScope.launch { loadRequest(this@activateCampaign) }
    } else {
        val failed = state.value.copy(
            activatingCampaignId = null,
            error = PorQueFalhou.descrever(e, "ativar a campanha")
        )
        state.value = failed
    }
}
