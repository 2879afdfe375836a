/*
 * Finishes a checklist on the server after waiting on the view model's mutex, then updates the
 * shared state flow with either a receipt or a per-checklist error. Both paths remove the
 * checklist id from finalizando.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.FinalizarChecklistBody
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun finalizarChecklistContinuation(
    viewModel: ChecklistViewModel,
    checklist: ChecklistDoPedidoItem,
    action: String,
    onFinalizado: () -> Unit,
    checklistId: Int,
) {
    try {
        // Acquires and releases the mutex so that work guarded by it completes first.
        viewModel.mutex.withLock { }
        // The execution id comes from ensureExecution; a failure here or in finalizar goes to the
        // generic catch below.
        val execucaoId = viewModel.ensureExecution(checklist)
        ApiClient.checklistDoPedido.finalizar(execucaoId, FinalizarChecklistBody(action))
        viewModel._state.update { state ->
            state.copy(
                finalizando = state.finalizando - checklistId,
                recibo = ChecklistFormatter.recibo(checklist),
            )
        }
        // The callback runs before refresh, once state already holds the receipt.
        onFinalizado()
        viewModel.refresh()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine is not shown as a checklist error.
        throw e
    } catch (e: Throwable) {
        // Only "pending_approval" gets the approval wording; any other action string is described
        // as concluding the checklist.
        val acao = if (action == "pending_approval") "enviar para aprova\u00e7\u00e3o" else "concluir o checklist"
        viewModel._state.update { state ->
            state.copy(
                finalizando = state.finalizando - checklistId,
                erroDoChecklist = state.erroDoChecklist + (checklistId to PorQueFalhou.descrever(e, acao)),
            )
        }
    }
}
