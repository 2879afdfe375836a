/*
 * Two ReturnsViewModel extensions change a return's state through submitDecision. reject sends a
 * rejection body with an optional reason, and changeStatus sends a bare status update whose action
 * phrase is chosen from the target status.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnRejectBody
import app.albetro.feature.returns.ReturnStatusBody

/**
 * changeStatus also maps "rejected" to this same phrase, but sends it through updateReturnStatus,
 * not rejectReturn.
 */
internal fun ReturnsViewModel.reject(item: ReturnItem, reason: String?, aoTerminar: (String?) -> Unit) = submitDecision(
    itemId = item.id,
    action = "rejeitar a devolução",
    onSuccess = aoTerminar
) {
    ApiClient.returns.rejectReturn(item.id, ReturnRejectBody(reason = reason))
}

internal fun ReturnsViewModel.changeStatus(item: ReturnItem, st: String, aoTerminar: (String?) -> Unit) {
    // Descrição da ação usada nas mensagens de erro
    val action = when (st) {
        "restocked" -> "reestocar a devolução"
        "received" -> "marcar a devolução como recebida"
        "rejected" -> "rejeitar a devolução"
        "inspected" -> "registrar a inspeção"
        "approved" -> "aprovar a devolução"
        else -> "mudar o status da devolução"
    }
    submitDecision(
        itemId = item.id,
        action = action,
        onSuccess = aoTerminar
    ) {
        // The note and photos are always null here; an inspection with photos goes through
        // registrarInspecao.
        ApiClient.returns.updateReturnStatus(item.id, ReturnStatusBody(st, null, null))
    }
}
