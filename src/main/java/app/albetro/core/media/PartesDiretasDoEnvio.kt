/*
 * Moshi-serialized value holding an optional string list that defaults to null.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartesDiretasDoEnvio(
    val partes: List<String>? = null,
)
