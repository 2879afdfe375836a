/*
 * Holds an index and a text, and @JsonClass asks Moshi to generate its adapter.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametroDoBotao(
    val index: Int,
    val text: String,
)
