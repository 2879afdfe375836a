/*
 * Holds the AI settings screen state: agents and settings stay null until loaded, with a loading
 * flag, three separate error messages and a persona-saving flag.
 */
package settings

import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.AiSettingsPayload

internal data class AiSettingsUiState(
    val agents: List<AiAgentSummary>? = null,
    val settings: AiSettingsPayload? = null,
    val carregando: Boolean = false,
    val erroAgentes: String? = null,
    val erroAjustes: String? = null,
    val erroDeGesto: String? = null,
    val salvandoPersona: Boolean = false,
)
