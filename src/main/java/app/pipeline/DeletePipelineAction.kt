/*
 * Deletes a pipeline, first moving its deals to another pipeline when pipelineId is given. A
 * failed move stops the deletion and only sets a toast. After a successful delete, the pipeline is
 * removed from the local list, a replacement is selected and that pipeline's deals are loaded.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.MoveDealsToPipelineRequest
import app.albetro.feature.pipeline.Pipeline
import kotlinx.coroutines.CoroutineScope

class DeletePipelineAction(
    val pipelineId: Long?,
    val viewModel: PipelineViewModel,
    val pipeline: Pipeline,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.mutableState
        // Deals are moved to the chosen pipeline before the deletion
        if (pipelineId != null) {
            val result = runCatching {
                ApiClient.pipeline.moveDealsToPipeline(
                    pipeline.id,
                    MoveDealsToPipelineRequest(pipelineId!!),
                )
            }
            val failure = viewModel.describeFailure(result, "mover os negócios do pipeline")
            if (failure != null) {
                stateFlow.value =
                    stateFlow.value.copy(toast = failure)
                // Returning here leaves the pipeline undeleted when its deals could not be moved.
                return
            }
        }
        val result = runCatching {
            ApiClient.pipeline.deletePipeline(pipeline.id)
        }
        val failure = viewModel.describeFailure(result, "excluir o pipeline")
        if (failure == null) {
            val list = stateFlow.value.pipelines.filter { it.id != pipeline.id }
            // Prefer the default pipeline, else the first one left
            val next = list.firstOrNull { it.isDefault == true }
            // Example: with pipelines 1, 2 (isDefault true) and 3, deleting 3 selects 2. With 1
            // and 3 and no default, deleting 3 selects 1. Deleting the only pipeline leaves nextId
            // null, so no deals are loaded.
            val nextId: Long? = if (next != null) next.id else list.firstOrNull()?.id
            stateFlow.value =
                stateFlow.value.copy(
                    pipelines = list,
                    selectedPipelineId = nextId,
                    toast = "Pipeline excluído",
                )
            if (nextId != null) {
                viewModel.loadDeals(nextId)
                return
            }
        } else {
            stateFlow.value = stateFlow.value.copy(toast = failure)
        }
    }
}
