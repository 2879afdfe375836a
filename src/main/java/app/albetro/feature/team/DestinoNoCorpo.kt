/*
 * JSON-adaptable holder of a required tipo and an optional userId.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinoNoCorpo(
    val tipo: String,
    val userId: String? = null,
)
