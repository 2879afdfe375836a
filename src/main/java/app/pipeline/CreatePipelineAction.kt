/*
 * Creates a pipeline on the server and folds the result into the view model's state. Success
 * appends the pipeline, selects it, shows a toast and loads its deals. Failure only replaces the
 * toast with PorQueFalhou's message.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreatePipelineRequest
import kotlinx.coroutines.CoroutineScope

class CreatePipelineAction(
    val viewModel: PipelineViewModel,
    val pipelineName: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching turns any exception from the request into a failed Result, so both branches
        // below read the same result.
        val result = runCatching {
            ApiClient.pipeline.createPipeline(
                CreatePipelineRequest(pipelineName),
            )
        }
        val stateFlow = viewModel.mutableState
        val pipeline = result.getOrNull()
        if (pipeline != null) {
            val value = stateFlow.value
            val list = value.pipelines + pipeline
            val id = pipeline.id
            stateFlow.value =
                value.copy(pipelines = list, selectedPipelineId = id, toast = "Pipeline criado")
            // Runs after the state update, so the new pipeline is already in the list and selected
            // by then.
            viewModel.loadDeals(pipeline.id)
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            stateFlow.value =
                stateFlow.value.copy(toast = PorQueFalhou.descrever(e, "criar o pipeline"))
        }
    }
}
