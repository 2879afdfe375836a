/*
 * Sends the cancellation of one order with the trimmed reason taken from the state passed in. On
 * success it folds the server's result into the order list; on failure it records a warning. It
 * then reloads the queue in both cases.
 */
package app.kitchen.queue

import app.kitchen.queue.KitchenConstants.applyOutcome
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.cozinha.CorpoDoCancelamento

/** Cancela o pedido com o motivo digitado, aplica o resultado e recarrega. */
internal suspend fun KitchenQueueViewModel.cancelarPedido(
    comanda: ComandaDaFila,
    estadoInicial: CozinhaUiState,
) {
    runCatching {
        // The reason comes from the estadoInicial snapshot, not from the current state, so later
        // edits to motivo are not sent.
        loadJob.value.cancelOrder(
            comanda.id,
            CorpoDoCancelamento(estadoInicial.motivo.trim()),
        )
    }.onSuccess { resultado ->
        mutableUiState.value = mutableUiState.value.let {
            // Success closes the modal: cancelando and motivo are cleared, so the next
            // cancellation starts empty.
            it.copy(
                comandas = applyOutcome(it.comandas, resultado),
                cancelando = null,
                motivo = "",
                enviandoCancelamento = false,
            )
        }
    }.onFailure { falha ->
        mutableUiState.value = mutableUiState.value.let {
            // Failure keeps cancelando and motivo, so the modal still holds the typed reason; only
            // the sending flag drops.
            it.copy(
                aviso = PorQueFalhou.descrever(
                    falha,
                    "cancelar o pedido #${comanda.numeroDoDia}",
                ),
                enviandoCancelamento = false,
            )
        }
    }
    // Runs after either branch, so the list is reread even when the cancellation failed.
    reloadQueue()
}
