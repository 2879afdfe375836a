/*
 * Read marker with the chat, the last message id read and the reader's user id.
 */
package app.realtime

data class WsLeituraEmLote(
    val chatId: Long,
    val upToMessageId: Long,
    val readerUserId: String,
)
