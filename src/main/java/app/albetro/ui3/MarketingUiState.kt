package app.albetro.ui3

import app.albetro.feature.marketing.MarketingOverview
import app.albetro.feature.marketing.MetaAdsMetrics
import app.albetro.feature.marketing.RetratoDaMesa

/**
 * Estado da seção Marketing.
 *
 * @property campaigns campanhas mostradas; `null` = ainda não chegaram.
 * @property overview números do funil; `null` = ainda não chegaram.
 * @property erroCampanhas/[erroOverview] erros de cada seção, em separado.
 * @property togglingMeta campanhas Meta com a troca de estado em curso.
 */
data class MarketingUiState(
    val campaigns: List<*>?,
    val overview: MarketingOverview?,
    val searchQuery: String,
    val statusFilter: CampaignStatusFilter,
    val isLoading: Boolean,
    val erroCampanhas: String?,
    val erroOverview: String?,
    val metaCampaigns: List<*>?,
    val metaMetrics: MetaAdsMetrics?,
    val metaError: String?,
    val metaRetrato: RetratoDaMesa?,
    val togglingMeta: Set<*>,
) {
    /** `true` quando nenhum dos dados de que [secao] depende chegou. */
    fun semDados(secao: SecaoDeMarketing): Boolean =
        (!secao.mostraCrm() || campaigns == null && overview == null) &&
            (!secao.mostraMeta() || metaCampaigns == null && metaMetrics == null)
}
