/*
 * Holds one order line: a named item, its quantity, chosen options and an optional note.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ItemDaComanda(
  val nome: String,
  val quantidade: Int,
  val escolhas: List<EscolhaDaComanda> = emptyList(),
  val observacao: String? = null,
)
