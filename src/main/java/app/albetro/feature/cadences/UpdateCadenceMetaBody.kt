/*
 * Holds an optional name and description, both defaulting to null, for Moshi conversion.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCadenceMetaBody(
    val name: String? = null,
    val description: String? = null,
)
