/*
 * Asks the API for a copy of a pipeline, appends the copy to the state's list, selects it and
 * loads its board; a failure only sets a toast.
 */
package app.albetro.ui5

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Pipeline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Duplicate pipeline and select the copy. */
internal class DuplicatePipelineAction(
  private val viewModel: PipelineViewModel,
  private val pipeline: Pipeline,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val state = viewModel.state
    val result = runCatching { viewModel.pipelineApi.duplicatePipeline(pipeline.id) }
    result.getOrNull()?.let { duplicate ->
      state.value = state.value.copy(
        pipelines = state.value.pipelines + duplicate,
        selectedPipelineId = duplicate.id,
        toast = "Pipeline duplicado",
      )
      viewModel.loadPipeline(duplicate.id)
    }
    result.exceptionOrNull()?.let { e ->
      if (e is CancellationException) throw e
      state.value = state.value.copy(toast = PorQueFalhou.descrever(e, "duplicar o pipeline"))
    }
  }
}
