/*
 * Duplicates one pipeline through the pipeline API and folds the outcome into the view model's
 * state. A successful copy is appended to the pipeline list, selected, announced by a toast and
 * then has its deals loaded.
 */
package app.pipeline

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Pipeline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DuplicatePipelineAction(
  private val viewModel: PipelineViewModel,
  private val pipeline: Pipeline,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val error = runCatching {
      viewModel.pipelineApi().duplicatePipeline(pipeline.id)
    }
    if (error.isSuccess) {
      val copy = error.getOrThrow()
      val current = viewModel.mutableState.value
      viewModel.mutableState.value = current.copy(
        pipelines = current.pipelines + copy,
        selectedPipelineId = copy.id,
        toast = "Pipeline duplicado",
      )
      viewModel.loadDeals(copy.id)
    }
    error.exceptionOrNull()?.let { error ->
      if (error is CancellationException) throw error
      viewModel.mutableState.value = viewModel.mutableState.value.copy(
        toast = PorQueFalhou.descrever(error, "duplicar o pipeline"),
      )
    }
  }
}
