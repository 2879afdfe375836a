/*
 * Holds the required anuncios list, decoded element by element as AnuncioNoAr.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnunciosNoArResponse(
  val anuncios: List<AnuncioNoAr>,
)
