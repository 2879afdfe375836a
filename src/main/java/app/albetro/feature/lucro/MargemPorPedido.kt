/*
 * Holds one page of per-order margins with its paging values, a summary and a flag, all optional.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MargemPorPedido(
  val days: Int? = null,
  val limit: Int? = null,
  val offset: Int? = null,
  val orders: List<MargemDoPedido> = emptyList(),
  val summary: ResumoDoFiltro? = null,
  val dinheiroOculto: Boolean? = null,
)
