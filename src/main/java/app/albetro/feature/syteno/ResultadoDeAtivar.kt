/*
 * Immutable result record in which every field has a default and waAccountResolved may be null.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDeAtivar(
  val ok: Boolean = false,
  val mudou: Boolean = false,
  val carrinhosDoPassado: Int = 0,
  val espacamentoMinutos: Int = 0,
  val waAccountResolved: Boolean? = null,
)
