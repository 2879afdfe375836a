/*
 * Holds a chat id and a typing boolean; the name, user id and kind may each be null.
 */
package app.albetro.realtime

data class WsTyping(
    val chatId: Long,
    val isTyping: Boolean,
    val name: String?,
    val userId: String?,
    val kind: String?
)
