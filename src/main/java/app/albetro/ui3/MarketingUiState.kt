package app.albetro.ui3

import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.marketing.MarketingOverview
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.MetaAdsMetrics
import app.albetro.feature.marketing.RetratoDaMesa

/**
 * Estado da seção Marketing.
 *
 * @property campaigns campanhas mostradas; `null` = ainda não chegaram.
 * @property overview números do funil; `null` = ainda não chegaram.
 * @property campaignsError/[overviewError] erros de cada seção, em separado.
 * @property togglingMeta campanhas Meta com a troca de estado em curso.
 */
data class MarketingUiState(
    val campaigns: List<MarketingCampaign>?,
    val overview: MarketingOverview?,
    val searchQuery: String,
    val statusFilter: CampaignStatusFilter,
    val isLoading: Boolean,
    val campaignsError: String?,
    val overviewError: String?,
    val metaCampaigns: List<MetaAdsCampaign>?,
    val metaMetrics: MetaAdsMetrics?,
    val metaError: String?,
    val metaPortrait: RetratoDaMesa?,
    val togglingMeta: Set<*>,
) {
    /** `true` quando nenhum dos dados de que [secao] depende chegou. */
    fun semDados(secao: MetaAdsAccess): Boolean =
        (!secao.canViewMarketing() || campaigns == null && overview == null) &&
            (!secao.canViewMetaAds() || metaCampaigns == null && metaMetrics == null)
}
