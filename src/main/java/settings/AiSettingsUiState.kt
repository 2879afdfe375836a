package settings

import app.albetro.feature.settings.AiSettingsPayload

/**
 * Defaults describe nothing loaded yet, with no errors and no save in progress.
 */
data class AiSettingsUiState(
    val agents: List<CatalogsCatalogsActivity.Agent>? = null,
    val settings: AiSettingsPayload? = null,
    val carregando: Boolean = false,
    val erroAgentes: String? = null,
    val erroAjustes: String? = null,
    val erroDeGesto: String? = null,
    val salvandoPersona: Boolean = false,
)
