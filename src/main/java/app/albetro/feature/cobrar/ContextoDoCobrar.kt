/*
 * Groups an optional contact, deal, checkoutDaLoja and pedidoPendente with the lists methods and
 * liveCharges, which default to empty.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextoDoCobrar(
    val contact: ContatoDoCobrar? = null,
    val deal: NegocioDoCobrar? = null,
    val methods: List<MeioDoCobrar> = emptyList(),
    val liveCharges: List<CobrancaViva> = emptyList(),
    val checkoutDaLoja: CheckoutDaLojaDoCobrar? = null,
    val pedidoPendente: PedidoPendenteDaConversa? = null,
)
