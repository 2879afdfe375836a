/*
 * Holds the result of a save, with lists that default to empty and nullable status fields.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoSalvar(
    val success: Boolean? = null,
    val destinations: List<String> = emptyList(),
    val productNames: List<String> = emptyList(),
    val error: String? = null,
)
