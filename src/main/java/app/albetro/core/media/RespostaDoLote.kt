/*
 * Maps string keys to AssinaturaDoLote values, empty by default.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoLote(
  val assinadas: Map<String, AssinaturaDoLote> = mapOf()
)
