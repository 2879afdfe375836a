/*
 * Holds one immutable snapshot of the marketing today view: the funnel, queue, ads and campaigns
 * each have their own data field and LoadStatus, so each section can load or fail separately,
 * beside fields for in-progress actions, errors and notices.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.MarketingFunnel

/**
 * As a data class it is updated through copy, which keeps every field not named in the call.
 */
data class MarketingTodayUiState(
    val funnel: MarketingFunnel?,
    val queue: List<QueuedSource>?,
    val queueCachedAt: String?,
    val fontesAtrasadas: List<CardLoadFailure>,
    val activeAds: List<AdSummary>?,
    val anunciosEncerrados: Int,
    val activeCampaigns: List<CampaignSummary>?,
    val suggestedCampaigns: List<CampaignSummary>?,
    val finishedCount: Int,
    val faseFunil: LoadStatus,
    val faseFila: LoadStatus,
    val faseAnuncios: LoadStatus,
    val faseCampanhas: LoadStatus,
    val atualizandoFila: Boolean,
    val itemEmAcao: String?,
    val ativandoId: String?,
    val erroDeAcao: String?,
    val aviso: String?,
    val recusaDeTeto: CardRefusal?,
)
