/*
 * Three required fields with no defaults, so JSON must supply every key.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardRequest(
    val messageIds: List<Long>,
    val targetChatIds: List<Long>,
    val sourceChatId: Long
)
