/*
 * Approval notice that carries only the chat id, which is null when the frame had none.
 */
package app.albetro.realtime

data class WsApprovalEvent(
    val chatId: Int?,
)
