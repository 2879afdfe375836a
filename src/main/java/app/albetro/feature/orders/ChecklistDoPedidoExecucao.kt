/*
 * Holds an execution's required id and optional status, which defaults to null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoExecucao(
    val id: Int,
    val status: String? = null,
)
