/*
 * Sends a deal's new title and amount to the server. A success changes nothing in state; on a
 * failure the message becomes the toast and the selected pipeline's deals are reloaded, so the
 * board shows the server's data again.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.Deal

internal suspend fun saveDealJob(viewModel: PipelineViewModel, deal: Deal, title: String, amount: Double?) {
        val result = runCatching {
            ApiClient.pipeline.updateDeal(
                deal.id,
                app.albetro.feature.pipeline.UpdateDealRequest(
                    title,
                    amount
                )
            )
        }
        viewModel.describeFailure(result, "salvar o negócio")?.let { message ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                toast = message
            )
            viewModel.state.value.selectedPipelineId?.let { pipelineId ->
                viewModel.loadDeals(pipelineId)
            }
        }
    }
