/*
 * Holds eight optional text properties, each nullable and defaulting to null, which Moshi maps to
 * and from JSON keys of the same names.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioPromptGenome(
  val referencia: String? = null,
  val cena: String? = null,
  val luz: String? = null,
  val camera: String? = null,
  val composicao: String? = null,
  val negativo: String? = null,
  val material: String? = null,
  val brief: String? = null,
)
