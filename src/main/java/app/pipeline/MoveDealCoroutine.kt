/*
 * Asks the server to move a deal to another column. If describeFailure turns the result into a
 * message, that message becomes the screen error. The selected pipeline's deals are then reloaded
 * so the board matches the server again.
 */
package app.pipeline

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.MoveDealRequest
import kotlinx.coroutines.CoroutineScope

class MoveDealCoroutine(
    val viewModel: PipelineViewModel,
    val deal: Deal,
    val targetColumnId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            viewModel.pipelineApi().moveDeal(deal.id, MoveDealRequest(targetColumnId))
        }
        viewModel.describeFailure(result, "mover o negócio")?.let { message ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(error = message)
            (viewModel.mutableState.value.selectedPipelineId)?.let { viewModel.loadDeals(it.toLong()) }
        }
    }
}
