package app.albetro.ui9

import app.albetro.feature.settings.AiSettingsPayload

/**
 * Agents and settings each have their own error field, so one can fail independently.
 */
data class AiSettingsUiState(
    val agents: List<AiAgentSummaryDto>?,
    val settings: AiSettingsPayload?,
    val carregando: Boolean,
    val erroAgentes: String?,
    val erroAjustes: String?,
    val erroDeGesto: String?,
    val salvandoPersona: Boolean,
)
