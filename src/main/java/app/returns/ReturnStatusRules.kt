/*
 * Derives, from a return's fields, which refund action applies and which status transitions are
 * offered, and merges a fresh item against a list. actionsForStatus is also what the load step
 * uses to drop selected items that can no longer be rejected.
 */
package app.returns

import app.albetro.feature.returns.ReturnItem
import app.returns.ReturnActionKind.DECIDIDO
import app.returns.ReturnActionKind.DECIDIR
import app.returns.ReturnActionKind.ESPERA_MERCADORIA
import app.returns.ReturnActionKind.NADA

internal object ReturnStatusRules {

    /**
     * The checks run in order, and the first match wins: operation type, goods-not-returning flag,
     * approval, already-decided refund, then amount. For example, an approved item with
     * refundAmount 50.0 and status "in_transit" yields ESPERA_MERCADORIA. With status "received"
     * it yields DECIDIR, and once dinheiroDecididoEm is set it yields DECIDIDO.
     */
    fun resolveAction(item: ReturnItem): ReturnActionKind {
        if (item.operationType.isNullOrEmpty() || item.operationType == "refuse") return NADA
        if (item.mercadoriaNaoVolta == true) return NADA
        if (item.approvalStatus != "approved" && item.approvalStatus != "auto_approved") return NADA
        val existePeca = item.status in handledStatuses
        // A decided refund is reported only while the goods are in a handled status; otherwise the
        // result is NADA.
        if (item.dinheiroDecididoEm != null) return if (existePeca) DECIDIDO else NADA
        val refund = item.refundAmount ?: 0.0
        // A null amount counts as 0.0, so a missing, zero or negative refund gives NADA.
        if (refund <= 0) return NADA
        return if (existePeca) DECIDIR else ESPERA_MERCADORIA
    }

    // Devolve o item como está na lista (com true); se não estiver lá, o próprio item,
    // com false quando ele consta entre as desatualizadas.
    fun mergeUpdatedItem(
        lista: List<ReturnItem>,
        item: ReturnItem,
        desatualizadas: Set<Long>
    ): Pair<ReturnItem, Boolean> {
        val naLista = lista.firstOrNull { it.id == item.id }
        if (naLista != null) return (naLista to true)
        return (item to !desatualizadas.contains(item.id))
    }

    /**
     * These are the statuses in which the goods count as back in hand; "approved" and "in_transit"
     * fall outside them.
     */
    val handledStatuses = setOf("received", "inspected", "restocked")

    // Ações de mudança de status para um status atual.
    fun actionsForStatus(status: String?): List<ReturnStep> = when (status) {
        "requested", "pending_approval" -> listOf(ReturnStep.APROVAR, ReturnStep.REJEITAR)
        "approved" -> listOf(ReturnStep.MARCAR_RECEBIDA)
        "in_transit" -> listOf(ReturnStep.MARCAR_RECEBIDA)
        "received" -> listOf(ReturnStep.INSPECIONAR)
        "inspected" -> listOf(ReturnStep.REESTOCAR)
        else -> emptyList()
    }
}
