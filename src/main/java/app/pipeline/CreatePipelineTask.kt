/*
 * Renames an existing pipeline through the API's update call. Only a thrown failure has a visible
 * effect: a described message in the toast, followed by a pipeline reload.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreatePipelineRequest
import app.albetro.feature.pipeline.Pipeline

/** Renomeia o pipeline; em caso de falha mostra o motivo e recarrega os pipelines. */
internal class CreatePipelineTask(
    private val viewModel: PipelineViewModel,
    private val pipeline: Pipeline,
    private val pipelineName: String
) {
    suspend operator fun invoke() {
        runCatching {
            ApiClient.pipeline.updatePipeline(pipeline.id, CreatePipelineRequest(pipelineName))
        }.onFailure { error ->
            viewModel.mutableState.value = viewModel.state.value.copy(
                toast = PorQueFalhou.descrever(error, "renomear o pipeline")
            )
            // Reloads after the toast is set, so the pipelines are fetched again once the rename
            // has failed.
            viewModel.loadPipelines()
        }
    }
}
