/*
 * Describes one checklist step; every field is optional and defaults to null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoPasso(
    val type: String? = null,
    val label: String? = null,
    val required: Boolean? = null,
    val config: Map<String, Any>? = null,
)
