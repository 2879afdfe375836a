/*
 * Holds optional metodo and approvalId strings, each defaulting to null.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeStepUp(
  val metodo: String? = null,
  val approvalId: String? = null,
) {
  companion object
}
