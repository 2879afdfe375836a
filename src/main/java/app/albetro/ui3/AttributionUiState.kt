package app.albetro.ui3

import app.albetro.feature.marketing.AttrMatchQuality
import app.albetro.feature.marketing.AttrMetaOAuthStatus
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.marketing.AttributionSettings

/** Estado da tela: configs + qualidade de correspondência + OAuth + pixels. */
internal data class AttributionUiState(
    val settings: AttributionSettings?,
    val matchQuality: AttrMatchQuality?,
    val oauthMeta: AttrMetaOAuthStatus?,
    val pixels: List<AttrMetaPixel>?,
    val carregando: Boolean,
    val salvando: Boolean,
    val testando: String?,
    val resultadoDoTeste: Map<String, String>,
    val erroConfig: String?,
    val erroQualidade: String?,
    val erroDeGesto: String?,
    val salvoAgora: Boolean,
)
