/*
 * Deletes a pipeline on the server, first moving its deals to another pipeline when a target is
 * given, then mirrors the result in the view model's state. Every outcome ends in a toast, and a
 * successful delete also picks a new selected pipeline and reloads it.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.MoveDealsToPipelineRequest
import app.albetro.feature.pipeline.Pipeline
import kotlinx.coroutines.CoroutineScope

/**
 * Delete pipeline with smart data handling.
 *
 * If targetPipelineId is provided:
 *   -> Move all deals from this pipeline to target, then delete
 * If targetPipelineId is null:
 *   -> Delete pipeline
 */
internal class DeletePipelineAction(
  private val targetPipelineId: Int?,
  private val viewModel: PipelineViewModel,
  private val pipeline: Pipeline,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val state = viewModel.state
    if (targetPipelineId != null) {
      val moveResult = runCatching {
        ApiClient.pipeline.moveDealsToPipeline(
          pipeline.id,
          MoveDealsToPipelineRequest(targetPipelineId),
        )
      }
      val moveError = viewModel.describeFailure(moveResult, "mover os negócios do pipeline")
      // A failed move stops here, so a pipeline that still holds deals is never deleted.
      if (moveError != null) {
        state.value = state.value.copy(toast = moveError)
        return
      }
    }
    val deleteResult = runCatching { ApiClient.pipeline.deletePipeline(pipeline.id) }
    val deleteError = viewModel.describeFailure(deleteResult, "excluir o pipeline")
    if (deleteError == null) {
      // The new selection prefers the default among the remaining pipelines, else the first
      // remaining one; deleting A from [A, B(default), C] selects B, and deleting the only
      // pipeline leaves it null.
      val updated = state.value.copy(
        pipelines = state.value.pipelines.filter { it.id != pipeline.id },
        selectedPipelineId = state.value.pipelines
          .filter { it.id != pipeline.id }
          .firstOrNull { it.isDefault == true }?.id
          ?: state.value.pipelines.filter { it.id != pipeline.id }.firstOrNull()?.id,
        toast = "Pipeline excluído",
      )
      // The pruned list is published before the reload starts; with no pipelines left, nothing is
      // reloaded.
      state.value = updated
      // Reload with new selection
      updated.selectedPipelineId?.let { viewModel.loadPipeline(it) }
    } else {
      state.value = state.value.copy(toast = deleteError)
    }
  }
}
