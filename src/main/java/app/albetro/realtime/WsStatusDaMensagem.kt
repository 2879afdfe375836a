/*
 * Only the status string is required; the chat id, both message ids and both error fields may each
 * be null.
 */
package app.albetro.realtime

data class WsStatusDaMensagem(
    val chatId: Long?,
    val id: Long?,
    val remoteMessageId: String?,
    val status: String,
    val sendErrorMessage: String?,
    val sendErrorCode: String?
)
