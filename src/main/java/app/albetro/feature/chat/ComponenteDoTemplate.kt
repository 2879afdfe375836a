/*
 * Holds a template component with a required type, while text, format and buttons default to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponenteDoTemplate(
    val type: String,
    val text: String? = null,
    val format: String? = null,
    val buttons: List<BotaoDoTemplate>? = null
)
