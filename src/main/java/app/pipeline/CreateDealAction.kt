/*
 * Creates a deal through the shared API client and, on success, appends it locally to its stage's
 * column without reloading from the server. Any failure becomes a toast built by PorQueFalhou.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreateDealRequest
import app.albetro.feature.pipeline.Deal
import java.util.UUID

/** Ação: criar um negócio novo (chamada em segundo plano). */
internal class CreateDealAction(
    private val viewModel: PipelineViewModel,
    private val title: String,
    private val stageId: Long,
    private val pipelineId: Long,
    private val value: Double?,
) {
    suspend fun run() {
        // A new random UUID is generated on every run and passed as the first argument.
        runCatching { ApiClient.pipeline.createDeal(UUID.randomUUID().toString(), CreateDealRequest(title, stageId, pipelineId, value)) }
            .onSuccess { deal: Deal ->
                val current = viewModel.state.value.dealsByColumn.toMutableMap()
                // A stage with no entry yet gets a one-item list; otherwise the new deal goes at
                // the end of the existing list.
                current[stageId] = (current[stageId] ?: emptyList()) + deal
                viewModel.mutableState.value = viewModel.state.value.copy(dealsByColumn = current, toast = "Negócio criado")
            }
            .onFailure { error -> viewModel.mutableState.value = viewModel.state.value.copy(toast = PorQueFalhou.descrever(error, "criar o negócio")) }
    }

}
