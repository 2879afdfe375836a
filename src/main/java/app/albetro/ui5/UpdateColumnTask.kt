/*
 * Asks the server to change a column's type. On any failure other than cancellation, it shows the
 * described error as a toast and reloads the selected pipeline, so the board is redrawn from
 * server data.
 */
package app.albetro.ui5

import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.UpdateColumnRequest

internal suspend fun updateColumnTask(
    viewModel: PipelineViewModel,
    column: PipelineColumn,
    type: String,
) {
    val durable = runCatching {
        PipelineViewModel.pipelineApi(viewModel).updateColumn(
            column.id,
            UpdateColumnRequest(
                type = type,
            )
        )
    }

    PipelineViewModel.describeFailure(viewModel, durable, "alterar o tipo da coluna")?.let { error ->
        viewModel._state.value = viewModel._state.value.copy(toast = error)
        viewModel._state.value.selectedPipelineId?.let(viewModel::loadPipeline)
    }
}
