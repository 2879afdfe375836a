/*
 * Turns one UI action into a pipeline or stage change, with the caseIndex fixed at construction
 * choosing the branch. Each branch reads the view model's state and starts a coroutine in
 * viewModelScope that calls CrmRepository.jobs, then reloads or shows a toast on failure.
 * loadingState is set to false in every branch as soon as any coroutine has been launched, without
 * waiting for the server call to finish.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PipelineActionHandler(
    private val viewModel: PipelineViewModel,
    private val loadingState: MutableState<Boolean>,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // p1 must be a String here or the cast throws; after trimming, a blank name makes
                // the branch do nothing except clear loading.
                val name = (p1 as String).trim()
                // With no selected pipeline no stage is created, and nothing tells the user.
                viewModel.state.value.selectedPipelineId?.let { pipelineId ->
                    if (name.isNotEmpty()) {
                        viewModel.viewModelScope.launch {
                            try {
                                val pipeline = viewModel.state.value.findSelectedPipeline()
                                // The new stage goes after the highest existing position. For
                                // positions 0, 1 and 4 it gets 5. With no pipeline or no columns
                                // the fallback of -1 gives 0.
                                val position = (pipeline?.columns?.maxOfOrNull { it.position } ?: -1) + 1
                                CrmRepository.jobs.createColumn(
                                    pipelineId,
                                    CrmRecordInput(name = name, position = position, status = "OPEN"),
                                )
                                // Reloading the pipeline brings the new column in from the server
                                // instead of adding it to local state.
                                viewModel.loadPipeline(pipelineId)
                            } catch (throwable: Throwable) {
                                viewModel.toast(throwable.message ?: "Create stage failed")
                            }
                        }
                    }
                }
                // This runs right after launch returns, so loading clears before the create call
                // has finished.
                loadingState.value = false
            }
            1 -> {
                val name = (p1 as String).trim()
                if (name.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        try {
                            CrmRepository.jobs.createPipeline(CrmRecordInput(name = name))
                            viewModel.loadPipelines()
                            viewModel.toast("Pipeline created")
                        } catch (throwable: Throwable) {
                            viewModel.toast(throwable.message ?: "Create pipeline failed")
                        }
                    }
                }
                loadingState.value = false
            }
            2 -> {
                val name = (p1 as String).trim()
                val pipeline = viewModel.state.value.findSelectedPipeline()
                // A rename to the same name, or to a blank one, does nothing except clear loading.
                if (pipeline != null && name.isNotEmpty() && name != pipeline.name) {
                    val previous = viewModel.state.value
                    // The pipeline list is renamed in local state before the server call, so the
                    // new name shows at once.
                    viewModel.state.value = previous.copy(
                        pipelines = previous.pipelines.map { current ->
                            if (current.id == pipeline.id) current.copy(name = name) else current
                        },
                    )
                    viewModel.viewModelScope.launch {
                        try {
                            CrmRepository.jobs.updatePipeline(pipeline.id, CrmRecordInput(name = name))
                            viewModel.loadPipelines()
                        } catch (throwable: Throwable) {
                            // The rollback starts from the latest state, not from previous, so
                            // changes made while the call ran are kept. Only this pipeline's name
                            // goes back to the value it had before the rename.
                            val latest = viewModel.state.value
                            viewModel.state.value = latest.copy(
                                pipelines = latest.pipelines.map { current ->
                                    if (current.id == pipeline.id) current.copy(name = pipeline.name) else current
                                },
                            )
                            viewModel.toast(throwable.message ?: "Pipeline rename failed")
                        }
                    }
                }
                loadingState.value = false
            }
            3 -> {
                // The cast allows null, and a null id is passed to deleteColumn as it is.
                val columnId = p1 as Int?
                viewModel.state.value.findSelectedPipeline()?.let { current ->
                    viewModel.viewModelScope.launch {
                        try {
                            CrmRepository.jobs.deleteColumn(columnId)
                            // The reload uses the id of the pipeline that was selected when the
                            // action ran, even if the selection has changed since.
                            viewModel.loadPipeline(current.id)
                        } catch (throwable: Throwable) {
                            viewModel.toast(throwable.message ?: "Delete stage failed")
                        }
                    }
                }
                loadingState.value = false
            }
            else -> {
                val value = p1 as String
                // Any other caseIndex stores p1 as the toast text; p1 must be a String.
                viewModel.state.value = viewModel.state.value.copy(toast = value)
                loadingState.value = false
            }
        }
    }
}
