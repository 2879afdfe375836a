/*
 * Immutable state pairing deal auto-creation settings with pipeline and column options, plus three
 * independent nullable errors: erroDasColunas, erro and erroDeGesto.
 */
package app.albetro.ui9

import app.albetro.feature.settings.ColumnOption
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.PipelineOption

data class KanbanUiState(
    val settings: DealAutoCreationSettings,
    val pipelines: List<PipelineOption>,
    val columns: List<ColumnOption>,
    val erroDasColunas: String?,
    val erro: String?,
    val erroDeGesto: String?,
)
