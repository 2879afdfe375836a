/*
 * After a 350 ms wait, reloads whichever pipeline is selected at that moment, and does nothing if
 * none is selected.
 */
package app.albetro.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PipelineAutoSaveJob(
    private val viewModel: PipelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(350L)
        viewModel.state.value.selectedPipelineId?.let { pipelineId -> viewModel.loadPipeline(pipelineId) }
    }
}
