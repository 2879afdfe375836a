/*
 * Holds a closed order's data with every field optional: nullable fields default to null and
 * totalCents defaults to zero.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoFechado(
    val orderId: Long? = null,
    val numero: String? = null,
    val totalCents: Long = 0L,
    val destino: String? = null,
    val aguardandoCredito: EsperaDaAlcada? = null,
    val aguardandoDesconto: EsperaDaAlcada? = null,
    val proximoPasso: ProximoPassoDoServidor? = null,
)
