/*
 * Holds one bank record's fields in cents and strings; every property has a default, so a partial
 * JSON object still builds.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagoNoBancoDto(
  val bankTransactionId: Long = 0L,
  val postedAt: String = "",
  val amountCents: Long = 0L,
  val liquidoCents: Long? = null,
  val estornadoCents: Long? = null,
  val contraparte: String? = null,
  val rotulo: String? = null,
)
