/*
 * Waits 300 ms, then reloads the pipeline selected at that moment, if any.
 */
package app.pipeline

import kotlinx.coroutines.delay

internal suspend fun scheduledReloadJob(viewModel: PipelineViewModel) {
        delay(300)
        viewModel.state.value.selectedPipelineId?.let { pipelineId ->
            viewModel.loadDeals(pipelineId)
        }
    }
