/*
 * Pure checklist helpers: isStepSatisfied judges a step by its type and a completion count, using
 * getMinCount, which reads the untyped config map through toInteger.
 */
package app.checklist.ui

import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.ChecklistDoPedidoPasso

/** Funções puras do checklist. */
object ChecklistRules {

    val SUPPORTED_STEP_TYPES: Set<String> = setOf("photo", "checkbox", "text", "approval")

    fun pairKey(itemIndex: Int, stepIndex: Int): String = "$itemIndex#$stepIndex"

    /**
     * Approval steps always pass. Photo steps need min_count, so min_count "3" with 2 photos gives
     * false. Any other type needs one completion.
     */
    fun isStepSatisfied(passo: ChecklistDoPedidoPasso, completedCount: Int): Boolean = when (passo.getStepType()) {
        "approval" -> true
        "photo" -> completedCount >= passo.getMinCount()
        else -> completedCount >= 1
    }

    fun ChecklistDoPedidoPasso.getStepType(): String = type ?: ""

    /** Converte para Int: número → truncado; string → int ou double→int; valores não finitos e o resto → null. */
    fun Any?.toInteger(): Int? {
        // The string "2.7" fails toIntOrNull, then parses as 2.7 and truncates to 2. NaN or
        // infinity give null.
        return when (this) {
            is Number -> toDouble().takeIf { it.isFinite() }?.toInt()
            is String -> this.trim().toIntOrNull()
                ?: this.trim().toDoubleOrNull()?.takeIf { it.isFinite() }?.toInt()
            else -> null
        }
    }

    /**
     * A missing or unparsable min_count means 1, and 0 or negative values are raised to 1.
     */
    fun ChecklistDoPedidoPasso.getMinCount(): Int = maxOf(1, config?.get("min_count").toInteger() ?: 1)

    fun ChecklistDoPedidoPasso.hasGroupChat(): Boolean =
        ((config?.get("grupo") as? Map<*, *>)?.get("chatId").toInteger() ?: 0) > 0

    val ChecklistDoPedidoItem.hasApprovalStep: Boolean
        get() = passos.any { it.getStepType() == "approval" }

    fun ChecklistDoPedidoItem.buildStatusMessage(): String =
        "$nome${if (hasApprovalStep) ": enviado para aprovação." else ": concluído."}"
}
