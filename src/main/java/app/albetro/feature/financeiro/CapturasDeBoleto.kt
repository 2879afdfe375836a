/*
 * Holds captures keyed by string; the map defaults to empty when absent.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapturasDeBoleto(
  val captures: Map<String, CapturaDeBoleto> = emptyMap(),
)
