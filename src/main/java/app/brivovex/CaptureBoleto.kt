/*
 * Starts a capture request for one document on the given scope and writes the outcome into the
 * owner's state flow. A success clears `capturing`, stores the first returned document as that
 * document's capture and sets a notice. A failure clears `capturing` and sets a readable error.
 */
package app.brivovex

import app.boleto.resumoDoBoleto
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CapturaDeBoleto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captura os boletos do documento e os coloca na fila de pagamentos.
 *
 * A resposta carrega uma LISTA (`documents`); o primeiro documento vira a
 * captura guardada para o documento. Quando `alreadyCaptured` vem ligado, o
 * aviso diz que os boletos já estavam na fila, não que foram capturados.
 */
class CaptureBoleto(
    private val owner: FilterViewModel,
    private val documentId: Long,
) {
    operator fun invoke(scope: CoroutineScope) {
        val state = owner._state
        scope.launch {
            runCatching {
                ApiClient.financeiro.capturarBoleto(
                    owner.loaded,
                    documentId,
                )
            }
                .onSuccess { captura ->
                    val estado = captura.documents.firstOrNull()
                    // The copy reads `state.value` when the response arrives, so fields changed
                    // while the request was running are kept.
                    state.value = state.value.copy(
                        capturing = null,
                        captures = if (estado != null) {
                            // Adding to the map replaces any earlier capture stored under the same
                            // documentId.
                            state.value.captures +
                                (documentId to CapturaDeBoleto(
                                    estado.id,
                                    estado.status,
                                    estado.matchStatus,
                                    estado.amountCents,
                                    estado.dueDate,
                                    estado.beneficiaryName,
                                ))
                        } else {
                            // When the returned list is empty, captures stay as they were, but
                            // `capturing` is still cleared and a notice is still shown.
                            state.value.captures
                        },
                        notice = MarketplaceInvoiceData(
                            when {
                                // The branch order matters: `alreadyCaptured` wins over the count.
                                // For example, three documents flagged as already captured give
                                // the plural "already in the queue" text, not "3 boletos
                                // capturados".
                                captura.alreadyCaptured &&
                                    captura.documents.size > 1 ->
                                    "Estes boletos já estavam na fila de pagamentos"
                                captura.alreadyCaptured ->
                                    "Este boleto já estava na fila de pagamentos"
                                captura.documents.size > 1 ->
                                    "${captura.documents.size} boletos capturados " +
                                        "— entraram na fila de pagamentos"
                                else -> "Boleto capturado — entrou na fila de pagamentos"
                            },
                            captura.documents.joinToString("; ") {
                                // Each returned document adds one summary, joined with "; ". An
                                // empty list gives an empty detail.
                                resumoDoBoleto(it.dueDate, it.amountCents, it.beneficiaryName)
                            },
                        ),
                    )
                }
                .onFailure { erro ->
                    state.value = state.value.copy(
                        capturing = null,
                        error = PorQueFalhou.descrever(erro, "capturar o boleto"),
                    )
                }
        }
    }
}
