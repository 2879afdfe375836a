/*
 * Sends one bulk-move request for the chosen deals with a fresh random idempotency key, then shows
 * a toast with either the failure text or the moved count.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.BulkMoveRequest
import java.util.UUID

internal suspend fun PipelineViewModel.bulkMoveDeals(dealIds: Set<Long>, toPipelineId: Long) {
    val failure = runCatching {
        ApiClient.pipeline.bulkMoveDeals(
            idempotencyKey = UUID.randomUUID().toString(),
            body = BulkMoveRequest(dealIds = dealIds.toList(), toPipelineId = toPipelineId),
        )
    }.describeFailure("mover os ${dealIds.size} negócio(s)")
    mutableState.value = mutableState.value.copy(
        toast = failure ?: "${dealIds.size} negócio(s) movido(s)",
    )
    // A failed move reloads the selected pipeline's deals, while success leaves them as they are.
    if (failure != null) mutableState.value.selectedPipelineId?.let { loadDeals(it) }
}
