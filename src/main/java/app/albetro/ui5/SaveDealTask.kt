/*
 * Sends a deal's new title and value to the server. On any failure other than cancellation, it
 * shows the error as a toast and reloads the selected pipeline.
 */
package app.albetro.ui5

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.UpdateDealRequest

internal suspend fun saveDealTask(
    viewModel: PipelineViewModel,
    deal: Deal,
    title: String,
    value: Double?,
) {
    val durable = runCatching {
        PipelineViewModel.pipelineApi(viewModel).updateDeal(deal.id, UpdateDealRequest(title, value))
    }

    PipelineViewModel.describeFailure(viewModel, durable, "salvar o negócio")?.let { error ->
        viewModel._state.value = viewModel._state.value.copy(toast = error)
        viewModel._state.value.selectedPipelineId?.let(viewModel::loadPipeline)
    }
}
