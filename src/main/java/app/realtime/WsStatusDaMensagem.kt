/*
 * Message status update with optional chat, id, remote id and send-error details.
 */
package app.realtime

data class WsStatusDaMensagem(
    val chatId: Long?,
    val id: Long?,
    val remoteMessageId: String?,
    val status: String,
    val sendErrorMessage: String?,
    val sendErrorCode: String?,
    val sendRetryable: Boolean?,
)
