/*
 * Sends the column's new title through the API's column update and passes the captured result to
 * the view model's describeFailure. A non-null message becomes the toast and triggers a deal
 * reload.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.UpdateColumnRequest

/** Renomeia a coluna; em caso de falha mostra o motivo e recarrega os negócios. */
internal class RenameColumnTask(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val newName: String
) {
    suspend operator fun invoke() {
        val result = runCatching {
            ApiClient.pipeline.updateColumn(
                column.id,
                UpdateColumnRequest(title = newName)
            )
        }
        viewModel.describeFailure(result, "renomear a coluna")?.let { message ->
            viewModel.mutableState.value = viewModel.state.value.copy(toast = message)
            // Deals are reloaded only when a pipeline is selected. With none selected, only the
            // toast changes.
            viewModel.state.value.selectedPipelineId?.let(viewModel::loadDeals)
        }
    }
}
