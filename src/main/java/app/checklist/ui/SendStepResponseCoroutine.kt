/*
 * Saves one checklist step answer on the server, then increments that step's answer count under
 * the item's procedure in uiState. The public entry point decrements the step counter on every
 * exit, whether the save succeeds, fails or is cancelled. Failures other than cancellation are
 * stored as a per-key message in errorFeedback and are not rethrown.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.RespostaDoPassoBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Grava no servidor a resposta de um passo (via `ApiClient.checklistDoPedido`) e incrementa a
 * contagem de respostas desse passo em completedStep. Em caso de falha, registra a mensagem
 * em errorFeedback.
 *
 * Ao terminar, sempre decrementa o contador do passo.
 */
suspend fun CoroutineScope.sendStepResponseCoroutine(
    viewModel: ChecklistViewModel,
    item: ChecklistDoPedidoItem,
    stepId: Int,
    answer: String,
    notes: String?,
    onDone: (() -> Unit)?,
    bodyKey: String,
    actionDescription: String
) {
    try {
        savePassoResposta(viewModel, item, stepId, answer, notes, onDone, bodyKey, actionDescription)
    } finally {
        viewModel.adjustCount(-1, bodyKey)
    }
}

private suspend fun savePassoResposta(
    viewModel: ChecklistViewModel,
    item: ChecklistDoPedidoItem,
    stepId: Int,
    answer: String,
    notes: String?,
    onDone: (() -> Unit)?,
    bodyKey: String,
    actionDescription: String
) {
    try {
        val execId = viewModel.executionIdFor(item)
        ApiClient.checklistDoPedido.salvarRespostaDePasso(
            RespostaDoPassoBody(execId, stepId, answer, notes)
        )
        viewModel.uiState.update { state ->
            val porProduto = state.completedStep[item.procedureId] ?: emptyMap()
            // A missing entry starts at 0, so the first answer sets the count to 1; if step 3
            // already holds 2, it becomes 3.
            val incrementado = porProduto + (stepId to (porProduto[stepId] ?: 0) + 1)
            state.copy(
                completedStep = state.completedStep + (item.procedureId to incrementado)
            )
        }
        // onDone runs only after the save and the count update succeed; if it throws, the catch
        // below reports that as a failure.
        onDone?.invoke()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates instead of being reported as an
        // error.
        throw e
    } catch (e: Throwable) {
        viewModel.uiState.update { state ->
            state.copy(
                errorFeedback = state.errorFeedback + (bodyKey to PorQueFalhou.descrever(e, actionDescription))
            )
        }
    }
}
