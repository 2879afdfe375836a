/*
 * Two ReturnsViewModel extensions each send one decision about a return through submitDecision.
 * One posts an "inspected" status with a note and optional photos, and the other posts a refund
 * amount and reason. Both pass their action phrase and aoTerminar along unchanged.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnStatusBody

// Registra a inspeção; sem fotos, envia null em vez de lista vazia.
internal fun ReturnsViewModel.registrarInspecao(
    item: ReturnItem,
    photos: List<String>,
    nota: String?,
    aoTerminar: (String?) -> Unit
) {
    submitDecision(item.id, "registrar a inspeção", aoTerminar) {
        val body = ReturnStatusBody("inspected", nota, photos.ifEmpty { null })
        ApiClient.returns.updateReturnStatus(item.id, body)
    }
}

internal fun ReturnsViewModel.decidirDinheiro(
    item: ReturnItem,
    valor: Double,
    motivo: String,
    aoTerminar: (String?) -> Unit
) {
    submitDecision(item.id, "decidir o dinheiro da devolução", aoTerminar) {
        ApiClient.returns.decideRefund(item.id, valor, motivo)
    }
}
