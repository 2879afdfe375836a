/*
 * Refreshes the marketing screen state by starting up to four fetches, chosen by the view model's
 * filter flags, and then merging their results into uiState. Every job is started before any is
 * awaited, so the requests overlap. Campaign and overview results each fill their own value and
 * error field. The Meta results fall back to the values already in state when missing or failed.
 * isLoading is set at the start and cleared in the single final write.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadMarketingDataAction(
    val viewModel: MarketingViewModel2
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val s = viewModel.uiState
        s.value = s.value.copy(isLoading = true)
        // A blank query such as "  " becomes null, so the campaign fetch runs with no search
        // filter.
        val query = s.value.searchQuery.ifBlank { null }
        val f = viewModel.filter
        // A disabled flag leaves its job null, so its awaited result is null and that part of the
        // state is left unchanged below.
        val companyJob = if (f.hasCampaigns) scope.async { fetchCampaigns(viewModel, query) } else null
        val overviewJob = if (f.hasCampaigns) scope.async { viewModel.LoadMarketingOverview() } else null
        val metaJob = if (f.hasMetrics) scope.async { FetchMetricsJob(viewModel) } else null
        val metaCampJob = if (f.hasMetrics) scope.async { FetchCampaignsCoroutine(viewModel) } else null

        val companyResult = companyJob?.await()
        val overviewResult = overviewJob?.await()
        val metaResult = metaJob?.await()
        val metaCampResult = metaCampJob?.await()

        // This snapshot is taken after all four requests end, so changes other code makes to
        // uiState while they run are kept.
        val current = s.value
        // A failure keeps the campaigns already shown and only sets campaignsError, while a
        // success clears any earlier error.
        val next = if (companyResult != null) {
            companyResult.fold(
                onSuccess = { current.copy(campaigns = it, campaignsError = null) },
                onFailure = { current.copy(campaignsError = PorQueFalhou.descrever(it, "carregar as campanhas")) },
            )
        } else current

        val afterOverview = overviewResult?.fold(
            onSuccess = { next.copy(overview = it, overviewError = null) },
            onFailure = { next.copy(overviewError = PorQueFalhou.descrever(it, "carregar o resumo")) },
        ) ?: next

        s.value = if (f.hasMetrics) {
            // If the campaigns call failed or returned null campaigns, the earlier metaCampaigns
            // stay; totals fall back the same way.
            val campaigns = metaCampResult?.getOrNull()?.campaigns ?: afterOverview.metaCampaigns
            val totals = metaResult?.getOrNull()?.totals ?: afterOverview.metaMetrics
            // The portrait only comes from a response that also carries campaigns.
            val retrato = metaCampResult?.getOrNull()?.takeIf { it.campaigns != null }
                .let { if (it != null) it.retrato else afterOverview.metaRetrato }
            // Error precedence runs from the campaigns response error, to the metrics response
            // error, to the campaigns exception, to the metrics exception; when all are absent the
            // error becomes null, clearing any earlier one.
            val error = metaCampResult?.getOrNull()?.error
                ?: metaResult?.getOrNull()?.error
                ?: (metaCampResult?.exceptionOrNull() ?: metaResult?.exceptionOrNull())?.let {
                    PorQueFalhou.descrever(it, "carregar o Meta Ads")
                }
            afterOverview.copy(
                metaCampaigns = campaigns,
                metaMetrics = totals,
                metaRetrato = retrato,
                metaError = error,
                isLoading = false
            )
        } else {
            // With metrics off, every Meta field keeps its earlier value.
            afterOverview.copy(isLoading = false)
        }
        return
    }
}
