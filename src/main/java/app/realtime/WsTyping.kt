/*
 * Typing indicator for a chat, with optional name, user id and kind.
 */
package app.realtime

data class WsTyping(
    val chatId: Long,
    val isTyping: Boolean,
    val name: String?,
    val userId: String?,
    val kind: String?,
)
