package app.pipeline

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn

/**
 * dealsByColumn is keyed by column id. The realtime move handler treats a column missing from the
 * map as empty.
 */
data class PipelineUiState(
    val pipelines: List<Pipeline> = emptyList(),
    val workspaces: List<app.albetro.feature.pipeline.Workspace> = emptyList(),
    val selectedWorkspaceId: Long? = null,
    val selectedPipelineId: Long? = null,
    val columns: List<PipelineColumn> = emptyList(),
    val dealsByColumn: Map<Long, List<Deal>> = emptyMap(),
    val isLoading: Boolean = false,
    val error: String? = null,
    /** Falha ao carregar os deals. */
    val erroDosNegocios: String? = null,
    /** Total de deals no servidor. */
    val totalNoServidor: Int? = null,
    /** Confirmação do movimento em massa. */
    val confirmacaoDoLote: ConfirmacaoDoLote? = null,
    val search: String = "",
    val toast: String? = null,
    /** Ordenação local visível. */
    val sort: String = "order",
    val hotOnly: Boolean = false,
    /** IDs de tags ativos no filtro. */
    val selectedTagIds: Set<Long> = emptySet(),
    /** Tags disponíveis (catálogo do filtro). */
    val availableTags: List<app.albetro.feature.tags.ServerTag> = emptyList(),
    val erroDasTags: String? = null,
    /** Seleção em massa na lista: ids de deals selecionados. */
    val selectionMode: Boolean = false,
    val selectedDealIds: Set<Long> = emptySet(),
    /** Só os negócios do usuário (filtro do board). */
    val onlyMine: Boolean = false,
    val users: List<app.albetro.feature.team.OrgMember> = emptyList(),
) {
    /**
     * Null when nothing is selected or the selected id is not among pipelines.
     */
    fun findSelectedPipeline(): Pipeline? =
        pipelines.find { it.id == selectedPipelineId }

    // The board screen reads these under its own names.
    val loading: Boolean get() = isLoading
    val toastMessage: String? get() = toast
    val searchQuery: String get() = search
    val sortBy: String get() = sort
    val totalDeals: Int? get() = totalNoServidor
    val tagsError: String? get() = erroDasTags
    val actionError: String? get() = erroDosNegocios
    val selectedIds: Set<Long> get() = selectedDealIds
    val currentPipeline: Pipeline? get() = findSelectedPipeline()
    val pendingConfirmation: ConfirmacaoDoLote? get() = confirmacaoDoLote
    val filterTags: Set<String> get() = availableTags.filter { it.id in selectedTagIds }.mapNotNull { it.name }.toSet()
}
