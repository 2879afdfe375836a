package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Corpo do pedido para reordenar as mídias de um produto.
 */
@JsonClass(generateAdapter = true)
data class ReordenarMidiasBody(
    val items: List<ItemDeOrdem>,
)
