/*
 * Holds one checklist procedure and its steps; only procedureId lacks a default value.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoItem(
    val procedureId: Int,
    val nome: String = "",
    val momento: String? = null,
    val executionId: Int? = null,
    val executionStatus: String? = null,
    val passos: List<ChecklistDoPedidoPasso> = emptyList(),
)
