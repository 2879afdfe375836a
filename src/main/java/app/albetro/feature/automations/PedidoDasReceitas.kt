/*
 * Wraps a required list of ItemDoPedidoDasReceitas for JSON conversion through Moshi.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDasReceitas(
    val itens: List<ItemDoPedidoDasReceitas>,
)
