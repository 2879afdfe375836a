/*
 * Moshi-serialized record tying an id and productId to a platform; the four other properties have
 * defaults.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnuncioNoAr(
  val id: Int,
  val productId: Int,
  val platform: String,
  val storeName: String? = null,
  val title: String? = null,
  val externalProductId: String? = null,
  val outrasVariacoesNoItem: Int = 0,
)
