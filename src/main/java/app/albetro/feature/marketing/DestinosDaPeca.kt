/*
 * Every property has a default, so Moshi decodes JSON lacking any key; the nested objects default
 * to new instances, and interessados and anuncio default to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinosDaPeca(
  val productIds: List<Int> = emptyList(),
  val productNames: List<String> = emptyList(),
  val personal: Boolean = false,
  val vitrine: DestinoVitrine = DestinoVitrine(),
  val capa: DestinoCapa = DestinoCapa(),
  val instagram: DestinoInstagram = DestinoInstagram(),
  val interessados: Int? = null,
  val anuncio: DestinoAnuncio? = null,
)
