/*
 * Holds an optional error and status pair, both defaulting to null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecusaDaFoto(
    val error: String? = null,
    val status: String? = null,
)
