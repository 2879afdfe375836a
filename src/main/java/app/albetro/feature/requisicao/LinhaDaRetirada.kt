/*
 * One withdrawal line: item id, quantity and a second quantity named de.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinhaDaRetirada(
  val itemId: Long,
  val quantidade: Double,
  val de: Double,
)
