/*
 * Holds an order preview decoded by a generated Moshi adapter; every property has a default, so
 * any key missing from the JSON falls back to null, zero or an empty list.
 */
package app.albetro.feature.cart

import app.albetro.feature.cobrar.PedidoPendenteDaConversa

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviaDoPedido(
    val cliente: ClienteDaPrevia? = null,
    val recusa: RecusaDaPrevia? = null,
    val linhas: List<LinhaDaPrevia> = emptyList(),
    val freteCents: Long = 0L,
    val totalCents: Long = 0L,
    val enderecos: List<EnderecoDaPrevia> = emptyList(),
    val condicoes: List<CondicaoDaPrevia> = emptyList(),
    val modalidadePadrao: String? = null,
    val pedidoPendente: PedidoPendenteDaConversa? = null,
    val versao: Int? = null,
)
