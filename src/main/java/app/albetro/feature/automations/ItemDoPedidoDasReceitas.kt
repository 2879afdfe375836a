/*
 * Item pairing a receita with its required form map; ligar defaults to true.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDoPedidoDasReceitas(
    val receita: String,
    val formulario: Map<String, Any>,
    val ligar: Boolean = true,
)
