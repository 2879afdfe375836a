/*
 * Data record whose three properties all have defaults, so an empty JSON object still parses.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDaCompra(
    val requisicaoId: Int? = null,
    val rotulo: String? = null,
    val itens: List<ItemDaCompra> = emptyList(),
)
