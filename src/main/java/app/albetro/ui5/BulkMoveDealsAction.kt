/*
 * Sends one bulk-move request for the chosen deals to a target column, then writes either a
 * failure description or a success count into the shared state message; the pipeline is reloaded
 * from the server only after a failure.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.BulkMoveRequest
import java.util.UUID

// Move os negócios em lote com uma Idempotency-Key nova a cada chamada. Em caso de erro, recarrega o funil.
internal class BulkMoveDealsAction(
    private val viewModel: PipelineViewModel,
    private val dealIds: Set<Int>,
    private val targetColumnId: Int,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            ApiClient.pipeline.bulkMoveDeals(
                idempotencyKey = UUID.randomUUID().toString(),
                body = BulkMoveRequest(dealIds = dealIds.toList(), targetColumnId = targetColumnId),
            )
        }
        // A null result from describeFailure counts as success; with three ids the message becomes
        // "3 negócio(s) movido(s)".
        val erro = PipelineViewModel.describeFailure(
            viewModel, result, mensagemErroPadrao = "mover os ${dealIds.size} negócio(s)",
        )
        viewModel.state.value = viewModel.state.value.copy(
            message = erro ?: "${dealIds.size} negócio(s) movido(s)",
        )
        if (erro != null) {
            viewModel.state.value.selectedPipelineId?.let { viewModel.loadPipeline(it) }
        }
    }
}
