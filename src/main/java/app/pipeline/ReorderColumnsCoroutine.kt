/*
 * Sends a pipeline's new column order to the server as the list of column ids, in the order of
 * columns. If describeFailure yields a message, it becomes the screen error and the pipeline's
 * deals are reloaded to restore the server's order.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.ReorderColumnsRequest
import kotlinx.coroutines.CoroutineScope

class ReorderColumnsCoroutine(
    val viewModel: PipelineViewModel,
    val pipelineId: Long,
    val columns: ArrayList<PipelineColumn>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            ApiClient.pipeline.reorderColumns(pipelineId, ReorderColumnsRequest(columns.map { it.id }))
        }
        viewModel.describeFailure(result, "reordenar as colunas")?.let { message ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(error = message)
            viewModel.loadDeals(pipelineId)
        }
    }
}
