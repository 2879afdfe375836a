package app.albetro.ui2

import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.SpendToday

/** Estado da tela do piloto automático. */
internal data class AutopilotUiState(
  val politica: AutopilotPolicy? = null,
  val gastoHoje: SpendToday? = null,
  val carregando: Boolean = true,
  val salvando: Boolean = false,
  val erro: String? = null,
  val erroDeGesto: String? = null,
  val aviso: String? = null,
)
