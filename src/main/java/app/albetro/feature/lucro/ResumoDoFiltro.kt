/*
 * Holds a summary with an order count defaulting to 0 and eight optional figures defaulting to
 * null, so a JSON reply may omit any of them.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumoDoFiltro(
  val orders: Int = 0,
  val revenue: Double? = null,
  val fees: Double? = null,
  val shipping: Double? = null,
  val cogs: Double? = null,
  val feesKnownOrders: Int? = null,
  val cogsKnownOrders: Int? = null,
  val margin: Double? = null,
  val marginPct: Double? = null,
)
