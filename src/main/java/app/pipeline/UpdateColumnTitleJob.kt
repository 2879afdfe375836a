/*
 * Sends a new type for a column, not a title. A success changes no state; on a failure the message
 * becomes the toast and the selected pipeline's deals are reloaded from the server.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.UpdateColumnRequest

internal suspend fun updateColumnTitleJob(viewModel: PipelineViewModel, column: app.albetro.feature.pipeline.PipelineColumn, kind: String) {
        val result = runCatching {
            ApiClient.pipeline.updateColumn(column.id, UpdateColumnRequest(type = kind))
        }
        viewModel.describeFailure(result, "alterar o tipo da coluna")?.let { message ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                toast = message
            )
            viewModel.state.value.selectedPipelineId?.let { pipelineId ->
                viewModel.loadDeals(pipelineId)
            }
        }
    }
