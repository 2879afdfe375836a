/*
 * Holds the pipeline board's state in one StateFlow that the UI observes. Init starts an initial
 * load and a background sync. selectWorkspace filters the cached pipelines, picks one and loads
 * it. moveDeal and removeDeals change the board at once and then launch their server tasks.
 * Top-level task functions write _state, pipelines and workspacePreferences directly, and they use
 * describeFailure and pipelineApi from the companion to call the server and report errors.
 */
package app.albetro.ui5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.WorkspacePreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException

class PipelineViewModel : ViewModel() {
    /**
     * Arguments are positional, so they must follow PipelineUiState's constructor order;
     * reordering that constructor silently changes which field each value fills.
     */
    internal val _state = MutableStateFlow(
        PipelineUiState(
            emptyList(),
            emptyList(),
            null,
            null,
            emptyList(),
            emptyMap(),
            false,
            null,
            null,
            null,
            null,
            "",
            null,
            "order",
            false,
            emptySet(),
            emptyList(),
            null,
            false,
            emptySet(),
        )
    )
    val state = _state.asStateFlow()

    // Last loaded listagem, kept so selectWorkspace can filter client-side.
    internal var pipelines: List<Pipeline> = emptyList()
    /**
     * Each entry holds the lastPipelineId remembered for a workspace, and selectWorkspace reads it
     * when choosing the pipeline to show.
     */
    internal var workspacePreferences: List<WorkspacePreference> = emptyList()

    // Pending debounced reload of the selected pipeline.
    private var loadJob: Job? = null

    private var saveJob: Job? = null

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { initialLoadTask(this@PipelineViewModel) }
        viewModelScope.launch { backgroundSyncTask(this@PipelineViewModel) }
    }

    fun selectWorkspace(workspaceId: Int?) {
        // Pipelines sem workspace só aparecem no MASTER ou quando existe um
        // único workspace.
        val workspaces = _state.value.workspaces
        // With workspaces [A (master), B], selecting B hides pipelines whose workspaceId is null,
        // while selecting A shows them; with zero or one workspace they are always shown.
        val showUnassigned = workspaces.size <= 1 || workspaces.find { it.id == workspaceId }?.isMaster == true
        // A null workspaceId shows every loaded pipeline without filtering.
        val visible = if (workspaceId == null) pipelines
        else pipelines.filter { it.workspaceId == workspaceId || (showUnassigned && it.workspaceId == null) }
        // Continua exatamente de onde o usuário parou nesta marca. Só cai no
        // padrão/primeiro funil visível quando não existe lembrança válida.
        val rememberedId = workspacePreferences.firstOrNull { it.workspaceId == workspaceId }?.lastPipelineId
        // The remembered id is used only if it is still visible; otherwise the default is used,
        // then the first pipeline. An empty list gives null.
        val selectedId = visible.find { rememberedId != null && it.id == rememberedId }?.id
            ?: visible.find { it.isDefault == true }?.id
            ?: visible.firstOrNull()?.id
        _state.value = _state.value.copy(
            pipelines = visible,
            selectedWorkspaceId = workspaceId,
            selectedPipelineId = selectedId
        )
        // With no pipeline to load, isLoading is cleared here because no load will run to clear
        // it.
        selectedId?.let(::loadPipeline) ?: run { _state.value = _state.value.copy(isLoading = false) }
    }

    // Removes the deals from the board right away, then runs the server call.
    fun removeDeals(ids: Set<Int>, flag: Boolean) {
        if (ids.isEmpty()) {
            return
        }
        val columns = _state.value.dealsByColumn.toMutableMap()
        // Loops over a snapshot taken with toList, so each column's filtered list can be written
        // back into the map during the loop.
        for ((columnId, deals) in columns.toList()) {
            columns[columnId] = deals.filter { !ids.contains(it.id) }
        }
        // Clears the bulk confirmation and leaves selection mode with nothing selected, all in the
        // same update that removes the deals.
        _state.value = _state.value.copy(
            dealsByColumn = columns,
            confirmacaoDoLote = null,
            selectionMode = false,
            selectedDealIds = emptySet()
        )
        // The flag is passed to removeDealsTask unchanged.
        viewModelScope.launch { removeDealsTask(this@PipelineViewModel, ids, flag) }
    }

    fun dismissBulkConfirmation() {
        _state.value = _state.value.copy(confirmacaoDoLote = null)
    }

    fun loadPipeline(pipelineId: Int) {
        viewModelScope.launch { loadPipelineTask(this@PipelineViewModel, pipelineId) }
    }

    fun loadPipelines() {
        viewModelScope.launch { loadPipelinesTask(this@PipelineViewModel) }
    }

    fun loadLookupsIfNeeded() {
        if (_state.value.lookups.isNotEmpty()) {
            return
        }
        viewModelScope.launch { loadLookupsTask(this@PipelineViewModel) }
    }

    // Moves the deal on the board right away, then persists the move.
    fun moveDeal(deal: Deal, columnId: Int) {
        // Dropping a deal on its own column does nothing and sends no request.
        if (deal.columnId == columnId) {
            return
        }
        val columns = _state.value.dealsByColumn.toMutableMap()
        columns[deal.columnId] = columns[deal.columnId].orEmpty().filter { it.id != deal.id }
        // The moved deal is appended at the end of the target column. For example, moving deal 7
        // from column 1 to column 2 removes it from column 1 and adds a copy with columnId 2 as
        // column 2's last item.
        columns[columnId] = columns[columnId].orEmpty() + listOf(deal.copy(columnId = columnId))
        _state.value = _state.value.copy(dealsByColumn = columns)
        viewModelScope.launch { moveDealTask(this@PipelineViewModel, deal, columnId) }
    }

    /**
     * When pipelines are shown and one is selected, only that pipeline is reloaded. Otherwise the
     * error is cleared and the whole list is fetched again.
     */
    fun retry() {
        val selectedId = _state.value.selectedPipelineId
        if (_state.value.pipelines.isNotEmpty() && selectedId != null) {
            loadPipeline(selectedId)
        } else {
            _state.value = _state.value.copy(error = null)
            loadPipelines()
        }
    }

    fun scheduleReload() {
        // Debounce: each call cancels the pending reload, so three calls within 300 ms give a
        // single load.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(300L)
            // The selection is read after the delay, so the reload targets whichever pipeline is
            // selected by then.
            _state.value.selectedPipelineId?.let(::loadPipeline)
        }
    }

    fun toggleSelectionMode() {
        val selectionMode = !_state.value.selectionMode
        // Turning selection mode on or off always empties selectedDealIds.
        _state.value = _state.value.copy(selectionMode = selectionMode, selectedDealIds = emptySet())
    }

    companion object {
        // Message for a failed call or an unsuccessful response; null on success.
        @JvmStatic
        internal fun describeFailure(
            viewModel: PipelineViewModel,
            result: Result<Response<*>>,
            action: String,
        ): String? {
            val error = result.exceptionOrNull()
            // Cancellation is rethrown so a cancelled coroutine stops instead of showing an error
            // message.
            if (error is CancellationException) {
                throw error
            }
            return if (error != null) {
                PorQueFalhou.descrever(error, action)
            } else {
                val response = result.getOrThrow()
                // A response that arrived but is not successful is wrapped in HttpException so
                // that PorQueFalhou describes it the same way as a thrown error.
                if (response.isSuccessful) null else PorQueFalhou.descrever(HttpException(response), action)
            }
        }

        @JvmStatic
        internal fun pipelineApi(viewModel: PipelineViewModel) = ApiClient.pipeline
    }
}
