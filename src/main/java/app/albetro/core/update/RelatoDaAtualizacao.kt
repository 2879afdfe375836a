/*
 * Holds one update report's estado, alvo, optional detalhe and em for Moshi.
 */
package app.albetro.core.update

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatoDaAtualizacao(
  val estado: String,
  val alvo: Int,
  val detalhe: String? = null,
  val em: String,
) {
  companion object
}
