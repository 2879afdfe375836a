/*
 * Holds the single required id read from a JSON object.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColaboradorCriado(val id: Long)
