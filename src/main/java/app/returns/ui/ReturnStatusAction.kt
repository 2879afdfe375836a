/*
 * Sends a status change for one return item through the view model. With kind 0 the string is a
 * rejection reason sent to the reject endpoint. With any other kind it is the new status, paired
 * with a readable label for that status.
 */
package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnRejectBody

/** Ações de status da devolução: kind 0 rejeita com o motivo recebido; os demais mudam o status. */
internal class ReturnStatusAction(
    private val viewModel: ReturnViewModel,
    private val item: ReturnItem,
    private val onFinished: (Boolean) -> Unit,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(st: String) = when (kind) {
        0 -> viewModel.sendStatusUpdate(item.id, "rejeitar a devolução", onFinished) {
            ApiClient.returns.rejectReturn(item.id, ReturnRejectBody(st))
        }
        else -> {
            // Unknown status values fall back to the generic label, but the status itself is still
            // passed on unchanged.
            val label = when (st) {
                "approved" -> "aprovar a devolução"
                "rejected" -> "rejeitar a devolução"
                "received" -> "marcar a devolução como recebida"
                "inspected" -> "registrar a inspeção"
                "restocked" -> "reestocar a devolução"
                else -> "mudar o status da devolução"
            }
            viewModel.sendStatusUpdate(item.id, label, onFinished) { viewModel.updateStatus(item, st) }
        }
    }
}
