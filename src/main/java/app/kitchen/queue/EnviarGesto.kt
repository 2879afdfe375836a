/*
 * Sends one kitchen gesture for an order. It merges the server's result into the order list, or
 * sets a warning naming the action and the order's day number. It then reloads the queue, and
 * gestoEmCurso is cleared on both paths.
 */
package app.kitchen.queue

import app.kitchen.queue.KitchenConstants.ACTION_LABELS
import app.kitchen.queue.KitchenConstants.applyOutcome
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.cozinha.CorpoDoGesto

/** Envia um gesto de cozinha, aplica o resultado à lista e recarrega. */
internal suspend fun KitchenQueueViewModel.enviarGesto(
    comanda: ComandaDaFila,
    gesto: String,
) {
    runCatching { loadJob.value.sendGesture(comanda.id, CorpoDoGesto(gesto)) }
        .onSuccess { resultado ->
            mutableUiState.value = mutableUiState.value.let { it.copy(comandas = applyOutcome(it.comandas, resultado), gestoEmCurso = null) }
        }
        .onFailure { falha ->
            mutableUiState.value = mutableUiState.value.let {
                // The label comes from ACTION_LABELS, falling back to the raw gesture string, and
                // is lowercased; the order list is left as it was.
                it.copy(
                    aviso = PorQueFalhou.descrever(
                        falha,
                        "${(ACTION_LABELS[gesto] ?: gesto).lowercase()} no pedido #${comanda.numeroDoDia}",
                    ),
                    gestoEmCurso = null,
                )
            }
        }
    // Runs after either outcome, so the list matches the server even after a failed gesture.
    reloadQueue()
}
