/*
 * Handles one-argument callbacks from pipeline dialogs, chosen by kind. Kind 0 adds a column to
 * the selected pipeline, 1 creates a pipeline, 2 renames the selected pipeline and 3 deletes it.
 * Any other kind stores the text as the form error. Every branch sets loading to false at the end,
 * even when nothing is launched. Server work runs in viewModelScope after the handler returns.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PipelineEventHandler(val viewModel: PipelineViewModel, val loading: MutableState<Boolean?>, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
            val text = p1 as String
                val selectedPipelineId = viewModel.mutableState.value.selectedPipelineId
                // Without a selected pipeline the column text is dropped.
                if (selectedPipelineId != null) {
                    val pipelineId = selectedPipelineId.toLong()
                    val name = text.trim()
                    if (name.isNotEmpty()) {
                        viewModel.viewModelScope.launch { CreatePipelineColumnAction(viewModel, name, pipelineId).run() }
                    }
                }
                loading.value = false
        }
            1 -> {
            val text = p1 as String
                val name = text.trim()
                if (name.isNotEmpty()) {
                    viewModel.viewModelScope.launch { CreatePipelineAction(viewModel, name)(this) }
                }
                loading.value = false
        }
            2 -> {
            val text = p1 as String
                val pipeline = viewModel.mutableState.value.findSelectedPipeline()
                if (pipeline != null) {
                    val name = text.trim()
                    // A rename to the same name after trimming is skipped. For example, " Sales "
                    // on a pipeline named Sales sends nothing.
                    if (name.isNotEmpty() && name != pipeline.name) {
                        // The new name shows locally before CreatePipelineTask runs.
                        viewModel.mutableState.value =
                            viewModel.mutableState.value.copy(
                                pipelines = viewModel.mutableState.value.pipelines.map { pipeline2 ->
                                    if (pipeline2.id == pipeline.id) {
                                        pipeline2.copy(name = name)
                                    } else {
                                        pipeline2
                                    }
                                },
                            )
                        viewModel.viewModelScope.launch { CreatePipelineTask(viewModel, pipeline, name)() }
                    }
                }
                loading.value = false
        }
            3 -> {
            // The Long argument may be null and is passed to DeletePipelineAction unchanged.
            val rev = p1 as Long?
                val pipeline = viewModel.mutableState.value.findSelectedPipeline()
                if (pipeline != null) {
                    viewModel.viewModelScope.launch { DeletePipelineAction(rev, viewModel, pipeline)(this) }
                }
                loading.value = false
        }
            else -> {
            val text = p1 as String
                // The text is stored as formError without trimming.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(formError = text)
                loading.value = false
        }
        }
        return Unit
    }
}
