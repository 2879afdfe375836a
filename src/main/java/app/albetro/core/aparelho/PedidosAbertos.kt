/*
 * Wraps a pendentes list of PedidoAberto, empty when none is given.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidosAbertos(
  val pendentes: List<PedidoAberto> = emptyList(),
)
