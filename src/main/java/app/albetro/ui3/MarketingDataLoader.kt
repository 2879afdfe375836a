package app.albetro.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Carrega as quatro seções do painel em paralelo; cada resultado entra no estado na ordem em que é
 * aguardado, e uma falha marca só a sua seção.
 */
internal fun loadMarketingOverview(viewModel: MarketingViewModel): suspend CoroutineScope.() -> Unit = {
    val state = viewModel.uiState
    state.value = state.value.copy(
        funnelState = LoadState.CARREGANDO,
        reportState = LoadState.CARREGANDO,
        adsState = LoadState.CARREGANDO,
        campaignsState = LoadState.CARREGANDO,
    )
    val funnel = async { viewModel.fetchFunnel() }
    val report = async { viewModel.fetchReport() }
    val ads = async { viewModel.fetchActiveAds() }
    val campaigns = async { viewModel.fetchCampaignIntelligence() }

    funnel.await().fold(
        onSuccess = { result ->
            state.value = state.value.copy(funnel = result, funnelState = LoadState.PRONTO)
        },
        onFailure = {
            state.value = state.value.copy(funnel = null, funnelState = LoadState.FALHOU)
        },
    )

    viewModel.applyReport(report.await())

    ads.await().fold(
        onSuccess = { response ->
            state.value = state.value.copy(
                activeAds = response.ads ?: emptyList(),
                endedAdsCount = response.encerrados ?: 0,
                adsState = LoadState.PRONTO,
            )
        },
        onFailure = {
            state.value = state.value.copy(
                activeAds = null,
                endedAdsCount = 0,
                adsState = LoadState.FALHOU,
            )
        },
    )

    campaigns.await().fold(
        onSuccess = { response ->
            state.value = state.value.copy(
                activeCampaigns = response.active ?: emptyList(),
                suggestedCampaigns = response.suggested ?: emptyList(),
                finishedCampaignCount = response.finishedCount ?: 0,
                campaignsState = LoadState.PRONTO,
            )
        },
        onFailure = {
            state.value = state.value.copy(
                activeCampaigns = null,
                suggestedCampaigns = null,
                finishedCampaignCount = 0,
                campaignsState = LoadState.FALHOU,
            )
        },
    )
}
