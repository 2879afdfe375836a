/*
 * Holds a required step index and an optional type string.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoEvidencia(
    val stepIndex: Int,
    val type: String? = null,
)
