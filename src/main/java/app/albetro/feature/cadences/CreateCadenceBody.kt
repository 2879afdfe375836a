/*
 * Request body carrying the required name and description for a cadence.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCadenceBody(
    val name: String,
    val description: String,
)
