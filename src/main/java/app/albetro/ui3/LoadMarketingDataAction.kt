/*
 * Fills the marketing screen state from up to four requests, started in parallel on the given
 * scope and gated by the viewer's access flags. Each request is wrapped in runCatching, so a
 * failure becomes a Result instead of breaking the others. All requests are awaited before any
 * state is written. The results are then folded into one copy of the state, which is published
 * once with isLoading cleared.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MarketingOverview
import app.albetro.feature.marketing.MetaAdsCampaignsResponse
import app.albetro.feature.marketing.MetaAdsMetricsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Monta a tela de marketing: campanhas, resumo e o painel da mídia paga,
 * cada uma independente das outras. Se uma parte falha, o restante da
 * tela ainda é preenchido.
 */
internal class LoadMarketingDataAction(
    private val viewModel: MarketingViewModel2,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isLoading = true)
        val query = viewModel.stateFlow.value.searchQuery
            .ifBlank { null }
        val access = viewModel.filter

        val campaignsJob = when {
            access.canViewMarketing() -> scope.async { runCatching { MarketingViewModel2.marketingApi(viewModel).listCampaigns(null, null, null, query) } }
            else -> null
        }
        val overviewJob: Deferred<Result<MarketingOverview>>? = when {
            access.canViewMarketing() -> scope.async { runCatching { MarketingViewModel2.marketingApi(viewModel).getOverview() } }
            else -> null
        }
        // The Meta metrics of the last 30 days, as the analytics state starts.
        val metricsJob: Deferred<Result<MetaAdsMetricsResponse>>? = when {
            access.canViewMetaAds() -> scope.async { runCatching { MarketingViewModel2.marketingApi(viewModel).getMetrics(30) } }
            else -> null
        }
        val mediaCampaignsJob: Deferred<Result<MetaAdsCampaignsResponse>>? = when {
            access.canViewMetaAds() -> scope.async { runCatching { MarketingViewModel2.marketingApi(viewModel).listMetaCampaigns() } }
            else -> null
        }

        val campaignsResult = campaignsJob?.await()
        val overviewResult = overviewJob?.await()
        val metricsResult = metricsJob?.await()
        val adsCampaignsResult = mediaCampaignsJob?.await()

        // The snapshot is taken after all awaits, so state changes made while the requests ran are
        // kept and only the loaded fields are overwritten.
        var next = viewModel.stateFlow.value

        // On success the data is replaced and the error cleared; on failure only the error is set,
        // so the campaigns and overview already shown stay.
        campaignsResult?.fold(
            onSuccess = { next = next.copy(campaigns = it, campaignsError = null) },
            onFailure = { next = next.copy(campaignsError = PorQueFalhou.descrever(it, "carregar as campanhas")) },
        )
        overviewResult?.fold(
            onSuccess = { next = next.copy(overview = it, overviewError = null) },
            onFailure = { next = next.copy(overviewError = PorQueFalhou.descrever(it, "carregar o resumo")) },
        )

        if (access.canViewMetaAds()) {
            val metrics = metricsResult?.getOrNull()
            val adsCampaigns = adsCampaignsResult?.getOrNull()
            // An error reported inside a response body wins over a thrown failure, and the
            // campaign list is checked before the metrics. If both calls succeed with no error
            // field, metaError becomes null and any previous message is cleared.
            val metaError = adsCampaigns?.error ?: metrics?.error
            val fetchError = adsCampaignsResult?.exceptionOrNull()
                ?: metricsResult?.exceptionOrNull()
            // Sem lista de campanhas, a resposta não substitui o que já está na tela.
            val listed = adsCampaigns?.takeIf { it.campaigns != null }
            next = next.copy(
                metaCampaigns = listed?.campaigns ?: next.metaCampaigns,
                metaMetrics = metrics?.totals ?: next.metaMetrics,
                metaError = metaError ?: fetchError?.let { PorQueFalhou.descrever(it, "carregar o Meta Ads") },
                metaPortrait = if (listed != null) listed.retrato else next.metaPortrait,
            )
        }

        viewModel.stateFlow.value = next.copy(isLoading = false)
    }
}
