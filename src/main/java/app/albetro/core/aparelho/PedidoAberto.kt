/*
 * Payload with a required approvalId and optional finalidade and expiraEm.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoAberto(
  val approvalId: String,
  val finalidade: String? = null,
  val expiraEm: String? = null,
)
