/*
 * Pair of an optional Int and an optional String that Moshi maps to and from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinoAnuncio(
    val anuncios: Int? = null,
    val ultimoEm: String? = null,
)
