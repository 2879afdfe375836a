/*
 * Request body pairing a command string with a source chat id; both are required.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeracaoDaConversaBody(
    val command: String,
    val sourceChatId: Int,
)
