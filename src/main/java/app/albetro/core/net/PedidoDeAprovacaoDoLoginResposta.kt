/*
 * Response with optional approvalId and expiraEm strings, both defaulting to null.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeAprovacaoDoLoginResposta(
  val approvalId: String? = null,
  val expiraEm: String? = null,
)
