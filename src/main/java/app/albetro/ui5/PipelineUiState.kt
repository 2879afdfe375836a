/*
 * Holds one snapshot of the pipeline screen: the board as columns plus deals grouped by column id,
 * filters, multi-selection, a pending batch confirmation and messages. Handlers replace the whole
 * value through copy.
 */
package app.albetro.ui5

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn

internal data class PipelineUiState(
    val pipelines: List<Pipeline>,
    val workspaces: List<WorkspaceOverview>,
    val selectedWorkspaceId: Int?,
    val selectedPipelineId: Int?,
    val columns: List<PipelineColumn>,
    val dealsByColumn: Map<Int, List<Deal>>,
    val isLoading: Boolean,
    val error: String?,
    val erroDosNegocios: String?,
    val totalNoServidor: Int?,
    val confirmacaoDoLote: ConfirmacaoDoLote?,
    val search: String,
    val toast: String?,
    val sort: String,
    val hotOnly: Boolean,
    val selectedTagIds: Set<Int>,
    val availableTags: List<Tag>,
    val erroDasTags: String?,
    val selectionMode: Boolean,
    val selectedDealIds: Set<Int>,
) {
    /**
     * Returns the first pipeline whose id equals selectedPipelineId, or null when none matches.
     */
    public fun findSelectedPipeline(): Pipeline? {
        val pipelines = pipelines
        val id = selectedPipelineId
        for (element in pipelines) {
            if (element.id == id) return element
        }
        return null
    }
}
