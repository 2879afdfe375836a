package app.albetro.ui9

import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.DealAutoCreationSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The two jobs that DealAutoCreationViewModel launches and that no file declares, and the actions that
// KanbanScreen and DealSettingsContent call on it, written from those calls over the loaders beside them.

/** The columns of the selected pipeline (loadFunnelColumns, LoadFunnelColumns.kt), launched by selectAgent. */
class PipelineSelectionJob(
    private val viewModel: DealAutoCreationViewModel,
    private val pipelineId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFunnelColumns(pipelineId)
}

/** One change of the settings sent to the server, or rolled back (SaveDealAutoCreationSettings.kt). */
class DealAutoCreationSaveJob(
    private val viewModel: DealAutoCreationViewModel,
    private val updates: Map<String, Any?>,
    private val previousSettings: DealAutoCreationSettings,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveDealAutoCreationSettings(updates, previousSettings)
}

/** The settings and the pipelines (LoadKanbanSettings.kt). */
fun DealAutoCreationViewModel.load() {
    viewModelScope.launch { loadKanbanSettings() }
}

/**
 * Another pipeline: shown at once with no starting column, its columns loaded, and the switch sent to
 * the server (SwitchFunnel.kt, which goes back to the previous pipeline if it is refused).
 */
fun DealAutoCreationViewModel.selectPipeline(pipelineId: Int?) {
    if (pipelineId == null) return
    val previous = _state.value.settings
    _state.value = _state.value.copy(settings = previous.copy(defaultPipelineId = pipelineId.toLong(), defaultColumnId = null))
    selectAgent(pipelineId)
    viewModelScope.launch { switchFunnel(pipelineId, previous) }
}

fun DealAutoCreationViewModel.selectColumn(columnId: Int?) =
    updateSettings(mapOf("defaultColumnId" to columnId)) { it.copy(defaultColumnId = columnId?.toLong()) }

fun DealAutoCreationViewModel.saveDealNameTemplate(template: String) =
    updateSettings(mapOf("dealNameTemplate" to template)) { it.copy(dealNameTemplate = template) }

fun DealAutoCreationViewModel.selectDeduplicationMode(mode: String) =
    updateSettings(mapOf("deduplicationMode" to mode)) { it.copy(deduplicationMode = mode) }
