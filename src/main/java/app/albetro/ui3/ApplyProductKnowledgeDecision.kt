package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.PkDecisaoBody
import app.albetro.feature.marketing.PkItem
import app.albetro.feature.marketing.PkLoteBody

/** Aplica a decisão sobre um fato: sem [decision] o fato é aprovado (`approved`) e a IA pode
 *  usá-lo; com ela, é recusado (`rejected`). Decidir vários juntos manda a lista inteira num só
 *  lote. Depois do sucesso, [applyPurchasedFilter] recebe a lista decidida; uma falha conta em
 *  prosa por que. */
internal suspend fun PurchasedItemsViewModel.applyProductKnowledgeDecision(
    item: PkItem,
    decision: ProductKnowledgeDecision?,
    items: List<PkItem>,
) {
    state.value = state.value.copy(actingId = item.id, gestureError = null)
    // With no decision the fact is approved. Any decision rejects it.
    val status = if (decision == null) "approved" else "rejected"
    val gravados = runCatching {
        if (items.size == 1) {
            ApiClient.productKnowledge.decide(item.id, PkDecisaoBody(status = status, note = decision?.note))
            1
        } else {
            // If the server omits the updated count, the size of the list is assumed.
            ApiClient.productKnowledge.bulkUpload(PkLoteBody(items = items, status = status, note = decision?.note, source = "app")).updated ?: items.size
        }
    }
    // Cleared before the outcome is read, so either path releases the item.
    state.value = state.value.copy(actingId = null)
    gravados
        .onSuccess {
            state.value = state.value.copy(
                notice = if (decision != null) decision.message
                else "Fato aprovado — a IA pode usar.",
            )
            // Runs only after success, so a failed call leaves the list unchanged.
            applyPurchasedFilter(items)
        }
        .onFailure { failure ->
            // A causa da falha em prosa.
            state.value = state.value.copy(
                gestureError = if (decision != null) {
                    "${PorQueFalhou.descrever(failure, "recusar o fato")} Ele continua na fila."
                } else {
                    "${PorQueFalhou.descrever(failure, "aprovar o fato")} Ele continua na fila."
                },
            )
        }
}
