/*
 * Groups the attribution screen's loaded data, busy flags and per-area error messages into one
 * data class.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.AttrMatchQuality
import app.albetro.feature.marketing.AttrMetaOAuthStatus
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.marketing.AttributionSettings

/**
 * pixels becomes an empty list, not null, when the response lists none; a failed fetch leaves it
 * unchanged.
 */
internal data class AttributionUiState(
  val settings: AttributionSettings?,
  val matchQuality: AttrMatchQuality?,
  val oauthMeta: AttrMetaOAuthStatus?,
  val pixels: List<AttrMetaPixel>?,
  val carregando: Boolean,
  val salvando: Boolean,
  val testando: String?,
  val resultadoDoTeste: Map<String, Any?>,
  val erroConfig: String?,
  val erroQualidade: String?,
  val erroDeGesto: String?,
  val salvoAgora: Boolean,
)
