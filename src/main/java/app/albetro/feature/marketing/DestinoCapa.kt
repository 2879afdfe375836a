/*
 * Data class of an Int (default 0) and a string list (default empty) that Moshi can serialize.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinoCapa(
    val ativaEm: Int = 0,
    val canais: List<String> = emptyList(),
)
