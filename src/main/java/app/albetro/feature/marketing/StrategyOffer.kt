/*
 * Optional offer data: a list of opportunities and a catalog size.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StrategyOffer(
  val topOpportunities: List<OportunidadeDaOferta>? = null,
  val catalogSize: Int? = null,
)
