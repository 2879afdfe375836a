/*
 * Adds a column after the existing ones and reloads the whole pipeline on success, so the new
 * column appears as the server stores it.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreateColumnRequest

// Cria a coluna ao final (order = última coluna + 1) e recarrega o funil.
private class CreatePipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val columnName: String,
    private val pipelineId: Int,
) {
    suspend operator fun invoke() {
        // The order is one past the highest current order: orders 0, 1 and 4 give 5, and no
        // columns give -1 + 1 = 0.
        val nextOrder = (viewModel.state.value.columns.maxOfOrNull { it.order } ?: -1) + 1
        runCatching {
            ApiClient.pipeline.createColumn(
                CreateColumnRequest(name = columnName, pipelineId = pipelineId, order = nextOrder),
            )
        }
            .onSuccess {
                viewModel.loadPipeline(pipelineId)
            }
            .onFailure { erro ->
                viewModel.state.value = viewModel.state.value.copy(
                    message = PorQueFalhou.descrever(erro, "criar a coluna"),
                )
            }
    }
}
