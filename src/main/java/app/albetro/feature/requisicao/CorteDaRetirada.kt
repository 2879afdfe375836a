/*
 * Carries the Double values pedido and aplicado, each defaulting to 0.0 when Moshi JSON omits
 * them.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorteDaRetirada(val pedido: Double = 0.0, val aplicado: Double = 0.0)
