/*
 * Holds marketing screen state for campaign and Meta ads data side by side, each with its own
 * error, plus the set of Meta items being toggled.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.MarketingOverview
import app.albetro.feature.marketing.MetaAdsMetrics
import app.albetro.feature.marketing.RetratoDaMesa

/**
 * A section that includes only Meta counts as empty when metaCampaigns and metaMetrics are both
 * null, whatever campaigns and overview hold.
 */
internal data class MarketingUiState(
    val campaigns: List<Campanha?>?,
    val overview: MarketingOverview?,
    val searchQuery: String,
    val statusFilter: LookupResult,
    val isLoading: Boolean,
    val erroCampanhas: String?,
    val erroOverview: String?,
    val metaCampaigns: List<MetaCampanhaDTO?>?,
    val metaMetrics: MetaAdsMetrics?,
    val metaError: String?,
    val metaRetrato: RetratoDaMesa?,
    val togglingMeta: Set<SendQueue>,
) {
    /** Verdadeiro quando nenhum dado das partes que a seção usa foi carregado. */
    fun isSectionEmpty(secao: MetaAdsSection): Boolean =
        (!secao.includesCampaigns() || campaigns == null && overview == null) &&
            (!secao.includesMeta() || metaCampaigns == null && metaMetrics == null)
}
