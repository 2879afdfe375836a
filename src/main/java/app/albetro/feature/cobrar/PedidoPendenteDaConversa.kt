/*
 * Holds a required orderId and four defaulted fields, mapped to JSON by a generated Moshi adapter.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoPendenteDaConversa(
    val orderId: Long,
    val numero: String? = null,
    val totalCents: Long = 0L,
    val temCobrancaViva: Boolean = false,
    val chargeId: Long? = null,
)
