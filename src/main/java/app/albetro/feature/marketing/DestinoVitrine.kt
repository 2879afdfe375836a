/*
 * Holds publicadaEm, which defaults to 0 so an empty object decodes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinoVitrine(
  val publicadaEm: Int = 0,
)
