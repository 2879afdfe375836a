/*
 * Request body naming a target chat and an optional caption.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoEnvioAoChat(
    val chatId: Int,
    val caption: String? = null,
)
