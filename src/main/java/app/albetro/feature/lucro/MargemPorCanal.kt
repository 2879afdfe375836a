/*
 * Every property has a default, so missing JSON keys fall back to null or an empty channel list.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MargemPorCanal(
  val days: Int? = null,
  val channels: List<MargemDoCanal> = emptyList(),
  val totals: TotaisDoLucro? = null,
  val gmv: GmvCanonico? = null,
  val dinheiroOculto: Boolean? = null,
)
