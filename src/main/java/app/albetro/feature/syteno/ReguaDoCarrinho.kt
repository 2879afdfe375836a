/*
 * Immutable record of six settings; every field has a default, so JSON that omits any key can
 * still be decoded.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReguaDoCarrinho(
  val automationId: Long? = null,
  val isActive: Boolean = false,
  val steps: List<PassoDaRegua> = emptyList(),
  val tetoDeIdadeDias: Int = 3,
  val baseLegal: String? = null,
  val revisarAntesDeEnviar: Boolean = false,
)
