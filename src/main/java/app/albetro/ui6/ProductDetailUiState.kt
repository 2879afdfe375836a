package app.albetro.ui6

import app.albetro.feature.products.BoomProduct

/**
 * Estado da tela de detalhe do produto: variantes, anúncios, histórico de sincronização
 * e preço nos canais, cada parte com seu próprio erro.
 */
data class ProductDetailUiState(
    val product: BoomProduct,
    val variants: List<ProductVariantDraft>,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val error: String?,
    val detalheErro: String?,
    val detalheLido: Boolean,
    val syncWarning: String?,
    val syncError: String?,
    val anuncios: List<ProductListingDraft>,
    val syncLog: List<ProductChannelSync>,
    val variantsErro: String?,
    val anunciosErro: String?,
    val syncLogErro: String?,
    val sincronizando: Boolean,
    val syncMensagem: String?,
    val syncErro: String?,
    val precoNosCanais: ChannelPrices,
)
