/*
 * Runs the pipeline board's network work as suspend functions over a PipelineViewModel. Each
 * function replaces mutableState with a copy, so the fields it does not touch survive. API
 * failures are caught with runCatching and turned into messages by PorQueFalhou.descrever or
 * describeFailure, except in loadUsersJob, which drops them.
 */
package app.pipeline

import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.MoveDealRequest

// The jobs that PipelineViewModel starts, written from its calls.

internal suspend fun loadPipelinesJob(viewModel: PipelineViewModel) {
    val state = viewModel.mutableState
    state.value = state.value.copy(isLoading = true, error = null)
    runCatching { viewModel.pipelineApi().getPipelineInit() }
        .onSuccess { init ->
            viewModel.allPipelines = init.pipelines
            viewModel.workspacePreferences = init.preferences
            state.value = state.value.copy(workspaces = init.workspaces)
            // The master workspace wins, otherwise the first one. With no workspaces,
            // selectWorkspace receives null.
            val workspace = init.workspaces.firstOrNull { it.isMaster == true } ?: init.workspaces.firstOrNull()
            viewModel.selectWorkspace(workspace?.id)
        }
        .onFailure { error ->
            state.value = state.value.copy(isLoading = false, error = PorQueFalhou.descrever(error, "carregar os funis"))
        }
}

internal suspend fun loadDealsJob(viewModel: PipelineViewModel, pipelineId: Long) {
    val state = viewModel.mutableState
    state.value = state.value.copy(isLoading = true)
    val filters = state.value
    // Tag ids go as one bracketed list; for example, tags 3 and 7 become "[3,7]". With no tags,
    // null is sent.
    val tags = filters.selectedTagIds.takeIf { it.isNotEmpty() }?.joinToString(",", "[", "]")
    val columns = runCatching { viewModel.pipelineApi().listColumns(pipelineId) }
    val deals = runCatching {
        // Asks for up to 50 deals, and a blank search is sent as null.
        viewModel.pipelineApi().listDeals(pipelineId, 50, null, filters.search.ifBlank { null }, tags)
    }
    // Read again after both requests, so an owner filter or sort chosen meanwhile still applies,
    // while search and tags come from the earlier snapshot. Each part that failed keeps its
    // previous data and sets its own message.
    val current = state.value
    state.value = current.copy(
        isLoading = false,
        error = columns.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as colunas do funil") },
        erroDosNegocios = deals.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os negócios") },
        columns = columns.getOrNull()?.sortedBy { it.order } ?: current.columns,
        dealsByColumn = deals.getOrNull()?.deals
            ?.filter { !current.onlyMine || it.ownerId == SessionManager.state.value.user?.id?.toString() }
            ?.let { list -> sortDeals(list, current.sort).groupBy { it.columnId } }
            ?: current.dealsByColumn,
        totalNoServidor = deals.getOrNull()?.total ?: current.totalNoServidor,
    )
}

internal suspend fun loadUsersJob(viewModel: PipelineViewModel) {
    // A failure leaves users as they were, and only active members are kept.
    runCatching { ApiClient.team.listMembers() }.onSuccess { members ->
        viewModel.mutableState.value = viewModel.mutableState.value.copy(users = members.filter { it.isActive })
    }
}

internal suspend fun moveDealJob(viewModel: PipelineViewModel, deal: Deal, toColumnId: Long) {
    val result = runCatching { viewModel.pipelineApi().moveDeal(deal.id, MoveDealRequest(toColumnId)) }
    viewModel.describeFailure(result, "mover o negócio")?.let { message ->
        viewModel.mutableState.value = viewModel.mutableState.value.copy(toast = message)
        // After a failed move, the deals of the selected pipeline, if one is selected, are loaded
        // again.
        viewModel.mutableState.value.selectedPipelineId?.let(viewModel::loadDeals)
    }
}

internal suspend fun removeDealsJob(ids: Set<Long>, viewModel: PipelineViewModel, permanent: Boolean) {
    BulkTrashDealsAction(viewModel, ids, permanent).run()
}

// The sort dialog's keys, in PipelineSortComparator's modes; "order" keeps the server's order.
internal fun sortDeals(deals: List<Deal>, sortBy: String): List<Deal> {
    // Because "order" is listed twice, indexOf returns 0 for it. For example, "nameAZ" gives mode
    // 4, and an unknown key gives -1.
    val mode = listOf("order", "order", "valueAsc", "oldest", "nameAZ", "valueDesc", "newest", "nameZA").indexOf(sortBy)
    return if (sortBy == "order") deals else deals.sortedWith(PipelineSortComparator(mode))
}
