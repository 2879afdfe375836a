package app.pipeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.WorkspacePreference
import app.realtime.RouteSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class PipelineViewModel : ViewModel() {
    internal val mutableState = MutableStateFlow(PipelineUiState())
    val state: StateFlow<PipelineUiState> = mutableState.asStateFlow()
    private val realtimeSubscription = RouteSession(
        viewModelScope,
        listOf("/api/deals", "/api/pipelines")
    ) { event ->
        handleRealtimeEventJob(this@PipelineViewModel, event)
    }
    internal var allPipelines = emptyList<Pipeline>()
    internal var workspacePreferences = emptyList<WorkspacePreference>()
    internal var reloadJob: Job? = null
    internal var refreshJob: Job? = null

    init {
        viewModelScope.launch {
            ObserveDealEventsJob(this@PipelineViewModel)
        }
        viewModelScope.launch {
            ObserveDealUpdatesJob(this@PipelineViewModel)
        }
    }

    /**
     * Returns null on success, or a message for the toast. A non-successful HTTP response is
     * reported the same way as a thrown error.
     */
    internal fun describeFailure(result: Result<Response<*>>, action: String): String? {
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so that runCatching cannot turn a cancelled coroutine into an
        // error toast.
        if (error is CancellationException) {
            throw error
        }
        return if (error != null) {
            PorQueFalhou.descrever(error, action)
        } else {
            val response = result.getOrThrow()
            if (response.isSuccessful) null else PorQueFalhou.descrever(HttpException(response), action)
        }
    }

    internal fun pipelineApi(): PipelineApi = ApiClient.pipeline

    fun selectWorkspace(workspaceId: Long?) {
        val workspaces = mutableState.value.workspaces
        // Pipelines without a workspace belong to the master workspace, or to the only one there is.
        val includeUnassigned = if (workspaces.size > 1) {
            val workspace = workspaces.firstOrNull { it.id == workspaceId }
            workspace?.isMaster == true
        } else {
            true
        }
        // A null workspace shows every pipeline, unassigned ones included.
        val pipelines = if (workspaceId == null) {
            allPipelines
        } else {
            allPipelines.filter { pipeline ->
                pipeline.workspaceId == workspaceId || (includeUnassigned && pipeline.workspaceId == null)
            }
        }
        // The pipeline last used in this workspace is chosen first, then the default pipeline,
        // then the first one. The result is null when the list is empty.
        val lastPipelineId = workspacePreferences.firstOrNull { it.workspaceId == workspaceId }?.lastPipelineId
        val pipelineId = pipelines.firstOrNull { it.id == lastPipelineId }?.id
            ?: pipelines.firstOrNull { it.isDefault == true }?.id
            ?: pipelines.firstOrNull()?.id
        mutableState.value = mutableState.value.copy(
            pipelines = pipelines,
            selectedWorkspaceId = workspaceId,
            selectedPipelineId = pipelineId
        )
        if (pipelineId != null) {
            loadDeals(pipelineId)
        } else {
            // With no pipeline there is nothing to load, so loading is cleared here, or it would
            // stay set.
            mutableState.value = mutableState.value.copy(loading = false)
        }
    }

    fun removeDeals(ids: Set<Long>, permanent: Boolean) {
        if (ids.isEmpty()) {
            return
        }
        // Deals disappear from the board at once, and the dialog and selection are reset before
        // the server call runs.
        val dealsByColumn = mutableState.value.dealsByColumn.toMutableMap()
        // This loops over a snapshot, so writing back into the map cannot disturb the iteration.
        for ((columnId, deals) in dealsByColumn.toList()) {
            dealsByColumn[columnId] = deals.filter { deal -> !ids.contains(deal.id) }
        }
        mutableState.value = mutableState.value.copy(
            dealsByColumn = dealsByColumn,
            dialog = null,
            selectionMode = false,
            selectedDealIds = emptySet()
        )
        viewModelScope.launch {
            removeDealsJob(ids, this@PipelineViewModel, permanent)
        }
    }

    fun dismissDialog() {
        mutableState.value = mutableState.value.copy(dialog = null)
    }

    fun loadDeals(pipelineId: Long) {
        viewModelScope.launch {
            loadDealsJob(this@PipelineViewModel, pipelineId)
        }
    }

    fun loadPipelines() {
        viewModelScope.launch {
            loadPipelinesJob(this@PipelineViewModel)
        }
    }

    fun loadUsersIfEmpty() {
        // Users are fetched only while the list is empty, and a filled list is never refreshed
        // here.
        if (mutableState.value.users.isNotEmpty()) {
            return
        }
        viewModelScope.launch {
            loadUsersJob(this@PipelineViewModel)
        }
    }

    fun moveDeal(deal: Deal, toColumnId: Long) {
        // A drop onto the deal's own column changes nothing and sends no request.
        if (deal.columnId == toColumnId) {
            return
        }
        val dealsByColumn = mutableState.value.dealsByColumn.toMutableMap()
        val fromColumnId = deal.columnId
        dealsByColumn[fromColumnId] = dealsByColumn[deal.columnId].orEmpty().filter { it.id != deal.id }
        val moved = deal.copy(columnId = toColumnId)
        // The moved deal is appended at the end of the target column.
        dealsByColumn[toColumnId] = dealsByColumn[toColumnId].orEmpty() + listOf(moved)
        mutableState.value = mutableState.value.copy(dealsByColumn = dealsByColumn)
        viewModelScope.launch {
            moveDealJob(this@PipelineViewModel, deal, toColumnId)
        }
    }

    fun retry() {
        val pipelineId = mutableState.value.selectedPipelineId
        // With a pipeline selected, only its deals are retried. Otherwise the error is cleared and
        // loading starts again from the pipeline list.
        if (mutableState.value.pipelines.isNotEmpty() && pipelineId != null) {
            loadDeals(pipelineId)
        } else {
            mutableState.value = mutableState.value.copy(error = null)
            loadPipelines()
        }
    }

    // Cancels a pending reload so that bursts of changes reload only once.
    fun scheduleReload() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            scheduledReloadJob(this@PipelineViewModel)
        }
    }

    fun toggleSelectionMode() {
        // Entering or leaving selection mode always starts with an empty selection.
        val selectionMode = !mutableState.value.selectionMode
        mutableState.value = mutableState.value.copy(
            selectionMode = selectionMode,
            selectedDealIds = emptySet()
        )
    }
}
