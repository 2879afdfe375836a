/*
 * Real-time approval event carrying an optional chat id.
 */
package app.realtime

data class WsApprovalEvent(val chatId: Long?)
