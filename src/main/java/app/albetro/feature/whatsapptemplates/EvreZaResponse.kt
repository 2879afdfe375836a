/*
 * Holds a response's optional success flag and its template list, defaulting to an empty list.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvreZaResponse(
  val success: Boolean? = null,
  val templates: List<WaTemplate> = emptyList(),
)
