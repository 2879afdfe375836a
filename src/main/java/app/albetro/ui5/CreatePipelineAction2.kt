/*
 * Creates a pipeline with the caller's name through the API and folds the outcome into the view
 * model's state. On success the new pipeline is appended, selected and reloaded. On failure only
 * the toast changes, carrying a described error.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreatePipelineRequest
import kotlinx.coroutines.CoroutineScope

class CreatePipelineAction2(
    private val viewModel: PipelineViewModel,
    private val pipelineName: String
) {
    suspend fun CoroutineScope.invoke() {
        runCatching {
            ApiClient.pipeline.createPipeline(CreatePipelineRequest(pipelineName))
        }.onSuccess { pipeline ->
            viewModel._state.value = viewModel._state.value.copy(
                pipelines = viewModel._state.value.pipelines + pipeline,
                selectedPipelineId = pipeline.id,
                toast = "Pipeline criado"
            )
            // This runs after the state update, so the selection already holds the new pipeline id
            // when loading starts.
            viewModel.loadPipeline(pipeline.id)
        }.onFailure { e ->
            viewModel._state.value = viewModel._state.value.copy(
                toast = PorQueFalhou.descrever(e, "criar o pipeline")
            )
        }
    }
}
