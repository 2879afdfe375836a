/*
 * Holds the deal board's state in one MutableStateFlow. Moves and removals are written into state
 * at once, and a job function launched in viewModelScope then sends them on. Many other edits go
 * through boardCall, which reports a failure on the events flow and then reloads the selected
 * pipeline's deals. Top-level job functions receive this instance and read and write mutableState
 * and the other internal fields directly. allPipelines and workspacePreferences are the unfiltered
 * source that selectWorkspace narrows, and reloadJob carries the one pending debounced reload.
 */
package app.pipeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.BulkMoveRequest
import app.albetro.feature.pipeline.CreateColumnRequest
import app.albetro.feature.pipeline.CreateDealRequest
import app.albetro.feature.pipeline.CreatePipelineRequest
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.DealCustomer
import app.albetro.feature.pipeline.MoveDealsToPipelineRequest
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.ReorderColumnsRequest
import app.albetro.feature.pipeline.SaveWorkspacePrefRequest
import app.albetro.feature.pipeline.UpdateColumnRequest
import app.albetro.feature.pipeline.UpdateDealRequest
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.WorkspacePreference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import java.util.UUID

class PipelineViewModel : ViewModel() {
    /**
     * Internal so the top-level job functions can write it; every change replaces the whole
     * PipelineUiState with a copy.
     */
    internal val mutableState = MutableStateFlow(PipelineUiState())
    val state: StateFlow<PipelineUiState> = mutableState.asStateFlow()
    /**
     * Every pipeline as last loaded, before workspace filtering; selectWorkspace derives the
     * visible list from it, and createPipeline and renamePipeline keep it in step with the state.
     */
    internal var allPipelines = emptyList<Pipeline>()
    /**
     * Remembered last pipeline per workspace; selectWorkspace prefers it, and setDefaultPipeline
     * replaces the entry for the current workspace.
     */
    internal var workspacePreferences = emptyList<WorkspacePreference>()
    /**
     * The pending debounced reload; scheduleReload cancels and replaces it.
     */
    internal var reloadJob: Job? = null
    internal var refreshJob: Job? = null

    init {
        // observeDealEvents runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            observeDealEvents()
        }
    }

    /**
     * Turns a call result into a message for the action, or null when the call succeeded. An
     * exception is described as it is; a response outside 2xx, such as a 404, is first wrapped in
     * HttpException.
     */
    internal fun describeFailure(result: Result<Response<*>>, action: String): String? {
        val error = result.exceptionOrNull()
        // runCatching also catches cancellation, so it is rethrown here to let the coroutine stop
        // rather than be reported as a failure.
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
        // A null workspace id shows every pipeline unfiltered.
        val pipelines = if (workspaceId == null) {
            allPipelines
        } else {
            allPipelines.filter { pipeline ->
                pipeline.workspaceId == workspaceId || (includeUnassigned && pipeline.workspaceId == null)
            }
        }
        val lastPipelineId = workspacePreferences.firstOrNull { it.workspaceId == workspaceId }?.lastPipelineId
        // Choice order: the remembered pipeline if it is still visible, then the first marked
        // default, then the first one; null when the list is empty.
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
            // There is nothing to load, so the loading flag is cleared here.
            mutableState.value = mutableState.value.copy(isLoading = false)
        }
    }

    fun removeDeals(ids: Set<Long>, permanent: Boolean) {
        // An empty set returns before the dialog or the selection is touched.
        if (ids.isEmpty()) {
            return
        }
        // The deals vanish from every column at once, before removeDealsJob is launched; selection
        // mode and the confirmation dialog close with them.
        val dealsByColumn = mutableState.value.dealsByColumn.toMutableMap()
        for ((columnId, deals) in dealsByColumn.toList()) {
            dealsByColumn[columnId] = deals.filter { deal -> !ids.contains(deal.id) }
        }
        mutableState.value = mutableState.value.copy(
            dealsByColumn = dealsByColumn,
            confirmacaoDoLote = null,
            selectionMode = false,
            selectedDealIds = emptySet()
        )
        viewModelScope.launch {
            removeDealsJob(ids, this@PipelineViewModel, permanent)
        }
    }

    fun dismissDialog() {
        mutableState.value = mutableState.value.copy(confirmacaoDoLote = null)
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
        if (mutableState.value.users.isNotEmpty()) {
            return
        }
        viewModelScope.launch {
            loadUsersJob(this@PipelineViewModel)
        }
    }

    fun moveDeal(deal: Deal, toColumnId: Long) {
        // Dropping a card on its own column does nothing, not even a request.
        if (deal.columnId == toColumnId) {
            return
        }
        val dealsByColumn = mutableState.value.dealsByColumn.toMutableMap()
        val fromColumnId = deal.columnId
        // The card leaves its source column and is appended to the end of the target; moveDealJob
        // still gets the deal with its old columnId.
        dealsByColumn[fromColumnId] = dealsByColumn[deal.columnId].orEmpty().filter { it.id != deal.id }
        val moved = deal.copy(columnId = toColumnId)
        dealsByColumn[toColumnId] = dealsByColumn[toColumnId].orEmpty() + listOf(moved)
        mutableState.value = mutableState.value.copy(dealsByColumn = dealsByColumn)
        viewModelScope.launch {
            moveDealJob(this@PipelineViewModel, deal, toColumnId)
        }
    }

    fun retry() {
        val pipelineId = mutableState.value.selectedPipelineId
        // With pipelines loaded and one selected, only the deals are read again; otherwise the
        // error is cleared and the pipeline list is reloaded.
        if (mutableState.value.pipelines.isNotEmpty() && pipelineId != null) {
            loadDeals(pipelineId)
        } else {
            mutableState.value = mutableState.value.copy(error = null)
            loadPipelines()
        }
    }

    // Cancels a pending reload so that bursts of changes reload only once.
    fun scheduleReload() {
        // Example: three keystrokes 100 ms apart cancel two waits, so a single loadDeals runs 300
        // ms after the last one.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            scheduledReloadJob(this@PipelineViewModel)
        }
    }

    fun toggleSelectionMode() {
        // The selection is emptied both on entering and on leaving selection mode.
        val selectionMode = !mutableState.value.selectionMode
        mutableState.value = mutableState.value.copy(
            selectionMode = selectionMode,
            selectedDealIds = emptySet()
        )
    }

    // What the board screen (app/albetro/promo/PipelineScreensKt.kt) calls, over the API the jobs use.
    val uiState: StateFlow<PipelineUiState> get() = state
    /**
     * Replay is 0, so a message emitted with no collector is dropped; with a collector, up to 8
     * messages wait in the buffer before emit suspends.
     */
    private val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val events: SharedFlow<String> = eventFlow

    fun load() = loadPipelines()

    fun refresh() = retry()

    fun clearToast() {
        mutableState.value = mutableState.value.copy(toast = null)
    }

    // Runs one call on the board; a failure is shown, and the board is read again either way.
    private fun boardCall(action: String, call: suspend (PipelineApi) -> Any?) {
        viewModelScope.launch {
            // Only a Response result is checked for an HTTP failure; a call that returns anything
            // else counts as a success unless it throws.
            val result = runCatching { call(pipelineApi()) }
            (result.getOrNull() as? Response<*>)?.takeIf { !it.isSuccessful }?.let {
                eventFlow.emit(PorQueFalhou.descrever(HttpException(it), action))
            }
            result.exceptionOrNull()?.let {
                // Cancellation is rethrown, which also skips the reload below.
                if (it is CancellationException) throw it
                eventFlow.emit(PorQueFalhou.descrever(it, action))
            }
            // Reloads whichever pipeline is selected when the call finishes, after success and
            // failure alike.
            mutableState.value.selectedPipelineId?.let(::loadDeals)
        }
    }

    fun selectPipeline(pipelineId: Long) {
        mutableState.value = mutableState.value.copy(selectedPipelineId = pipelineId)
        loadDeals(pipelineId)
    }

    // The default of the workspace is the pipeline its preference remembers (selectWorkspace).
    fun setDefaultPipeline(pipelineId: Long) {
        // Without a selected workspace there is no preference to store, so nothing is sent.
        val workspaceId = mutableState.value.selectedWorkspaceId ?: return
        // The local entry is replaced before the request, so the next selectWorkspace already
        // picks this pipeline.
        workspacePreferences = workspacePreferences.filter { it.workspaceId != workspaceId } +
            WorkspacePreference(workspaceId, pipelineId)
        boardCall("definir o funil padrão") { it.saveWorkspacePreference(SaveWorkspacePrefRequest(workspaceId, pipelineId)) }
    }

    fun setSearchQuery(query: String) {
        // Typing goes through the debounced reload, unlike sort and filter changes, which reload
        // at once.
        mutableState.value = mutableState.value.copy(search = query)
        scheduleReload()
    }

    fun setSortBy(sortBy: String) {
        mutableState.value = mutableState.value.copy(sort = sortBy)
        mutableState.value.selectedPipelineId?.let(::loadDeals)
    }

    fun loadTags() {
        viewModelScope.launch {
            // A failure keeps the previous availableTags and only sets erroDasTags; a success
            // clears that error.
            runCatching { ApiClient.tags.listTags() }
                .onSuccess { mutableState.value = mutableState.value.copy(availableTags = it, erroDasTags = null) }
                .onFailure { mutableState.value = mutableState.value.copy(erroDasTags = PorQueFalhou.descrever(it, "carregar as tags")) }
        }
    }

    fun applyFilters(onlyMine: Boolean, tags: Set<String>) {
        // Names become ids through the loaded tags; a name not in availableTags, or a tag with a
        // null id, is dropped. Example: {"vip", "x"} with vip as id 5 gives {5}.
        val ids = mutableState.value.availableTags.filter { it.name in tags }.mapNotNull { it.id }.toSet()
        mutableState.value = mutableState.value.copy(onlyMine = onlyMine, selectedTagIds = ids)
        mutableState.value.selectedPipelineId?.let(::loadDeals)
    }

    fun enterSelectionMode() {
        if (!mutableState.value.selectionMode) toggleSelectionMode()
    }

    fun exitSelectionMode() {
        if (mutableState.value.selectionMode) toggleSelectionMode()
    }

    fun toggleSelected(dealId: Long) {
        val selected = mutableState.value.selectedDealIds
        // Flips one id: an id already selected is removed, and any other id is added.
        mutableState.value = mutableState.value.copy(
            selectedDealIds = if (dealId in selected) selected - dealId else selected + dealId
        )
    }

    fun selectAllInColumn(columnId: Long) {
        val ids = mutableState.value.dealsByColumn[columnId].orEmpty().map { it.id }
        // Adds to the current selection instead of replacing it, so selecting two columns keeps
        // both.
        mutableState.value = mutableState.value.copy(selectedDealIds = mutableState.value.selectedDealIds + ids)
    }

    // A pending reload would redraw the board under the dragged card, so it is pushed back.
    fun onDragStarted(deal: Deal) {
        // Only a reload that is already pending is pushed back; when none is pending, starting a
        // drag schedules nothing.
        if (reloadJob?.isActive == true) {
            scheduleReload()
        }
    }

    fun moveSelected(columnId: Long) {
        val ids = mutableState.value.selectedDealIds.toList()
        // The selection is cleared before the request, so a failure also leaves nothing selected;
        // the reload in boardCall then shows where the deals are.
        mutableState.value = mutableState.value.copy(selectionMode = false, selectedDealIds = emptySet())
        boardCall("mover os negócios") { it.bulkMoveDeals(UUID.randomUUID().toString(), BulkMoveRequest(ids, columnId)) }
    }

    /**
     * Soft removal, with permanent set to false; an empty selection does nothing.
     */
    fun deleteSelected() = removeDeals(mutableState.value.selectedDealIds, false)

    fun deleteDeal(deal: Deal) = removeDeals(setOf(deal.id), false)

    fun dismissConfirmation() = dismissDialog()

    fun confirm(confirmation: ConfirmacaoDoLote) {
        // The dialog closes first; BulkTrashDealsAction then runs with the confirmation's deal ids
        // and true.
        dismissDialog()
        viewModelScope.launch { BulkTrashDealsAction(this@PipelineViewModel, confirmation.dealIds.toSet(), true).run() }
    }

    fun createDeal(column: PipelineColumn, title: String, value: String, customer: DealCustomer?) {
        // A comma becomes a dot, so "12,5" gives 12.5, but "1.234,56" turns into "1.234.56" and
        // gives a null value; with no customer, id 0 is sent.
        val request = CreateDealRequest(title, column.id, customer?.id ?: 0L, value.replace(",", ".").toDoubleOrNull())
        boardCall("criar o negócio") { it.createDeal(UUID.randomUUID().toString(), request) }
    }

    fun updateDealField(deal: Deal, field: String, value: String) {
        // Only the field name "value" updates the amount; any other field name updates the title.
        val request = if (field == "value") UpdateDealRequest(value = value.replace(",", ".").toDoubleOrNull()) else UpdateDealRequest(title = value)
        boardCall("salvar o negócio") { it.updateDeal(deal.id, request) }
    }

    // Won or lost moves the deal to the board's column of that type.
    fun setDealOutcome(deal: Deal, won: Boolean, reason: String?) {
        // Picks the first column whose type is "won" or "lost"; if there is none, nothing happens.
        val column = mutableState.value.columns.firstOrNull { it.type == if (won) "won" else "lost" } ?: return
        moveDeal(deal, column.id)
    }

    fun createColumn(title: String) {
        val pipelineId = mutableState.value.selectedPipelineId ?: return
        // The next order after the highest one: orders 0, 1 and 4 give 5, and a board with no
        // columns gives 0.
        val order = (mutableState.value.columns.maxOfOrNull { it.order } ?: -1) + 1
        boardCall("criar a coluna") { it.createColumn(CreateColumnRequest(title, pipelineId, order)) }
    }

    fun renameColumn(column: PipelineColumn, title: String) =
        boardCall("renomear a coluna") { it.updateColumn(column.id, UpdateColumnRequest(title = title)) }

    fun setColumnType(column: PipelineColumn, type: String) =
        boardCall("mudar o tipo da coluna") { it.updateColumn(column.id, UpdateColumnRequest(type = type)) }

    fun deleteColumn(column: PipelineColumn) = boardCall("excluir a coluna") { it.deleteColumn(column.id) }

    fun moveColumn(column: PipelineColumn, delta: Int) {
        val pipelineId = mutableState.value.selectedPipelineId ?: return
        val columns = mutableState.value.columns.toMutableList()
        // indexOf compares by equality, so a column that no longer equals the one in state gives
        // -1, and nothing moves.
        val from = columns.indexOf(column)
        val to = from + delta
        if (from < 0 || to !in columns.indices) return
        // Example: [a, b, c] with column c and delta -1 gives from 2, to 1 and [a, c, b]; the
        // whole new id order is sent, not just the moved column.
        columns.add(to, columns.removeAt(from))
        mutableState.value = mutableState.value.copy(columns = columns)
        boardCall("reordenar as colunas") { it.reorderColumns(pipelineId, ReorderColumnsRequest(columns.map { c -> c.id })) }
    }

    fun createPipeline(name: String) {
        viewModelScope.launch {
            runCatching { pipelineApi().createPipeline(CreatePipelineRequest(name)) }
                .onSuccess { pipeline ->
                    allPipelines = allPipelines + pipeline
                    mutableState.value = mutableState.value.copy(pipelines = mutableState.value.pipelines + pipeline)
                    selectPipeline(pipeline.id)
                }
                .onFailure { eventFlow.emit(PorQueFalhou.descrever(it, "criar o funil")) }
        }
    }

    fun renamePipeline(name: String) {
        val current = mutableState.value.currentPipeline ?: return
        viewModelScope.launch {
            runCatching { pipelineApi().updatePipeline(current.id, CreatePipelineRequest(name)) }
                .onSuccess { renamed ->
                    allPipelines = allPipelines.map { if (it.id == renamed.id) renamed else it }
                    mutableState.value = mutableState.value.copy(
                        pipelines = mutableState.value.pipelines.map { if (it.id == renamed.id) renamed else it }
                    )
                }
                .onFailure { eventFlow.emit(PorQueFalhou.descrever(it, "renomear o funil")) }
        }
    }

    // The deals go to the target pipeline first; then the pipeline is deleted and the list read again.
    fun deletePipeline(target: Pipeline?) {
        val current = mutableState.value.currentPipeline ?: return
        viewModelScope.launch {
            val result = runCatching {
                if (target != null) {
                    val moved = pipelineApi().moveDealsToPipeline(current.id, MoveDealsToPipelineRequest(target.id))
                    // If moving the deals fails, that response is returned and the pipeline is not
                    // deleted.
                    if (!moved.isSuccessful) return@runCatching moved
                }
                pipelineApi().deletePipeline(current.id)
            }
            // A failure from either call is reported once, and the pipeline list is reloaded in
            // every case where the coroutine was not cancelled.
            describeFailure(result, "excluir o funil")?.let { eventFlow.emit(it) }
            loadPipelines()
        }
    }
}
