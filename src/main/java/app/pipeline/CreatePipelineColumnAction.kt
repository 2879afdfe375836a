/*
 * Creates a pipeline column placed after the existing ones, then reloads the pipeline's deals on
 * success or shows a failure toast.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreateColumnRequest

/** Ação: criar uma coluna nova no pipeline (chamada em segundo plano). */
internal class CreatePipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val name: String,
    private val pipelineId: Long,
) {
    suspend fun run() {
        // Orders 0, 1 and 4 give 5; with no columns the next order is 0.
        val nextOrder = (viewModel.state.value.columns.maxOfOrNull { it.order } ?: -1) + 1
        runCatching { ApiClient.pipeline.createColumn(CreateColumnRequest(name, pipelineId, nextOrder)) }
            .onSuccess { viewModel.loadDeals(pipelineId) }
            .onFailure { error -> viewModel.mutableState.value = viewModel.state.value.copy(toast = PorQueFalhou.descrever(error, "criar a coluna")) }
    }

}
