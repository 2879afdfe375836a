/*
 * Holds a required type and an optional text and url, both defaulting to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotaoDoTemplate(
    val type: String,
    val text: String? = null,
    val url: String? = null,
)
