package app.pipeline

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn

/**
 * dealsByColumn is keyed by column id. The realtime move handler treats a column missing from the
 * map as empty.
 */
data class PipelineUiState(
    val pipelines: List<Pipeline>,
    val workspaces: List<app.albetro.feature.pipeline.Workspace>,
    val selectedWorkspaceId: Long?,
    val selectedPipelineId: Long?,
    val columns: List<PipelineColumn>,
    val dealsByColumn: Map<Long, List<Deal>>,
    val isLoading: Boolean,
    val error: String?,
    /** Falha ao carregar os deals. */
    val erroDosNegocios: String?,
    /** Total de deals no servidor. */
    val totalNoServidor: Int?,
    /** Confirmação do movimento em massa. */
    val confirmacaoDoLote: ConfirmacaoDoLote?,
    val search: String,
    val toast: String?,
    /** Ordenação local visível. */
    val sort: String,
    val hotOnly: Boolean,
    /** IDs de tags ativos no filtro. */
    val selectedTagIds: Set<Long>,
    /** Tags disponíveis (catálogo do filtro). */
    val availableTags: List<app.albetro.feature.tags.ServerTag>,
    val erroDasTags: String?,
    /** Seleção em massa na lista: ids de deals selecionados. */
    val selectionMode: Boolean,
    val selectedDealIds: Set<Long>,
) {
    /**
     * Null when nothing is selected or the selected id is not among pipelines.
     */
    fun findSelectedPipeline(): Pipeline? =
        pipelines.find { it.id == selectedPipelineId }
}
