package app.albetro.ui9

import app.albetro.feature.settings.DealAutoCreationSettings

/**
 * Three separate nullable error messages, so each can be set or cleared without the others.
 */
data class KanbanUiState(
    val settings: DealAutoCreationSettings,
    val pipelines: List<Pipeline>,
    val columns: List<app.albetro.feature.deals.Column>,
    val erroDasColunas: String?,
    val erro: String?,
    val erroDeGesto: String?,
)
