/*
 * Creates one deal on the server and, on success, inserts the returned deal into the local board
 * state instead of reloading the pipeline; on failure it only sets an explanatory message.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreateDealRequest
import java.util.UUID

// Chama createDeal com Idempotency-Key, acrescenta o negócio ao final da coluna-alvo e dá mensagem de
// confirmação.
private class CreateDealAction(
    private val viewModel: PipelineViewModel,
    private val dealTitle: String,
    private val columnId: Int,
    private val personId: Int,
    private val dealValue: Double?,
) {
    suspend operator fun invoke() {
        runCatching {
            ApiClient.pipeline.createDeal(
                idempotencyKey = UUID.randomUUID().toString(),
                request = CreateDealRequest(
                    title = dealTitle,
                    columnId = columnId,
                    personId = personId,
                    value = dealValue,
                ),
            )
        }
            .onSuccess { negocio ->
                val atual = viewModel.state.value
                // The map is copied so that a new state object is assigned rather than mutating
                // the old one.
                val novasColunas = atual.dealsByColumn.toMutableMap()
                // The deal goes to the end of its column; a column absent from the map starts as a
                // one-item list, so [a, b] becomes [a, b, new].
                novasColunas[columnId] = (novasColunas[columnId] ?: emptyList()) + listOf(negocio)
                viewModel.state.value = atual.copy(dealsByColumn = novasColunas, message = "Negócio criado")
            }
            .onFailure { erro ->
                viewModel.state.value = viewModel.state.value.copy(
                    message = PorQueFalhou.descrever(erro, "criar o negócio"),
                )
            }
    }
}
