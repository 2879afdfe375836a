/*
 * Applies socket events to the open conversation's message state, with the event type picked by
 * kind. New messages replace a matching pending send or join the list; read batches and status
 * events raise message statuses; typing events set a label that clears itself after three seconds.
 * Events naming another chat are ignored.
 */
package app.chat.media

import app.albetro.feature.chat.ServerMessage
import app.realtime.NotificationSocket.ReadReceiptBatchEvent as WsLeituraEmLote
import app.realtime.NotificationSocket.NewMessageEvent as WsNewMessage
import app.realtime.NotificationSocket.MessageStatusEvent as WsStatusDaMensagem
import app.realtime.NotificationSocket.TypingEvent as WsTyping
import messages.MessageListUtils.mergeServerMessage
import messages.MessageListUtils.sortAndDeduplicate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Ranks statuses so an update only moves forward; a status missing from the map counts as -9.
 */
@Suppress("UNCHECKED_CAST")
private val statusRank = StatusRanks.RANKS as Map<String, Int>

class ChatEventCollector(
    private val owner: ChatViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Kind 0 takes new messages, 1 read batches, 2 status changes, 3 only restarts polling and any
    // other kind typing events; the value must match that kind's type.
    override suspend fun emit(value: Any?) {
        when (kind) {
                    0 -> {
        val msg = value as WsNewMessage
        if (msg.chatId.toInt() == owner.conversationId) {
                val sIn = owner.stateHolder.value
                val list = sIn.messages
                    // A pending local send has a negative id and is matched by its client message
                    // id.
                    val optPending = msg.clientMessageId?.let { cm -> list.firstOrNull { it.id < 0 && it.clientMessageId == cm } }
                    val serverStatus = msg.status

                // Replacement only happens while the server id is not already in the list, so a
                // repeated event falls to the update path below.
                if (optPending != null && list.none { it.id == msg.id }) {
                        // substitui o pending pela versão do servidor, mantendo timestamp/status locais quando o servidor não os envia
                        val updated = optPending.copy(id = msg.id, timestamp = msg.timestamp ?: optPending.timestamp, status = serverStatus ?: optPending.status)
                        owner.pendingSends.remove(optPending.clientMessageId)
                        val merged = mergeServerMessage(list, optPending.clientMessageId!!, updated)
                    owner.stateHolder.value = sIn.copy(messages = merged)
                        owner.restartPolling()
                    } else {
                val existing = list.firstOrNull { it.id == msg.id }
                    if (existing != null) {
                        // A duplicate event only updates the status, and only when the server sent
                        // one that differs.
                        if (serverStatus != null && serverStatus != existing.status) owner.stateHolder.value = sIn.copy(messages = list.map { m -> if (m.id == msg.id) m.copy(status = serverStatus) else m })
                        } else {
                            val newMsg = ServerMessage(msg.id, msg.chatId, msg.text, msg.timestamp, msg.isSent, msg.status, msg.senderName, msg.mediaType, msg.mediaPath, mediaCaption = msg.mediaCaption, isInternalNote = msg.isInternalNote, isWhisper = msg.isWhisper, channelType = msg.channelType)
                        owner.stateHolder.value = sIn.copy(messages = (list + newMsg).sortAndDeduplicate())
                        }
                        // Polling restarts for every matching new message, whether or not the
                        // state changed.
                        owner.restartPolling()
                    }
                }
            }

                    1 -> {
        val msg = value as WsLeituraEmLote
        if (msg.chatId.toInt() == owner.conversationId) {
                val s = owner.stateHolder.value
                var changed = false
                // With upToMessageId 10 and reader 5, a message with id 7 sent by user 2 moves to
                // read, while id 11, pending negative ids, the reader's own messages and messages
                // with no sender stay; played is never lowered to read.
                val updated = s.messages.map { m -> if (m.id > 0 && m.id <= msg.upToMessageId && m.sentByUserId != null && m.sentByUserId != msg.readerUserId) { val next = if (m.status == "played") "played" else "read"; if (next != m.status) { changed = true; m.copy(status = next) } else m } else m }
                if (changed) owner.stateHolder.value = s.copy(messages = updated)
            }
            }
        2 -> {
        val msg = value as WsStatusDaMensagem
                // An event without a chat id is applied to this conversation.
                if (msg.serverChatId == null || msg.serverChatId.toInt() == owner.conversationId) {
                val s = owner.stateHolder.value
                val incomingStatus = msg.status
                var changed = false
                val updated = s.messages.map { m ->
                        if ((msg.messageId != null && m.id == msg.messageId) || (msg.remoteMessageId != null && m.remoteMessageId == msg.remoteMessageId)) {
                            var resolvedStatus = m.status
                            // Empty local status, held and rejected always take the incoming
                            // value; failed only overrides pending, awaiting_connection, retrying
                            // and sent, so a delivered message reported failed stays delivered.
                            if (resolvedStatus.isNullOrEmpty() || incomingStatus == "held" || incomingStatus == "rejected") {
                                resolvedStatus = incomingStatus
                            } else if (incomingStatus == "failed") {
                                if (resolvedStatus in setOf("pending", "awaiting_connection", "retrying", "sent")) resolvedStatus = "failed"
                            } else if ((resolvedStatus == "awaiting_connection" && incomingStatus == "retrying") || (resolvedStatus == "retrying" && incomingStatus == "awaiting_connection")) {
                                // awaiting_connection and retrying may swap either way, outside
                                // the rank order.
                                resolvedStatus = incomingStatus
                            } else if (resolvedStatus == "read") {
                                resolvedStatus = if (incomingStatus == "played") "played" else "read"
                            } else if ((statusRank[incomingStatus] ?: -9) > (statusRank[resolvedStatus] ?: -9)) {
                                // só avança para um status de ordem maior
                                resolvedStatus = incomingStatus
                            }
                            // Error fields are copied only for a failed message whose event
                            // carries an error message that differs from the stored message or
                            // code.
                            val hasError = resolvedStatus == "failed" && msg.errorMessage != null && (msg.errorMessage != m.sendErrorMessage || msg.errorCode != m.sendErrorCode)
                            if (resolvedStatus != m.status || hasError) { changed = true; if (hasError) m.copy(status = resolvedStatus, sendErrorMessage = msg.errorMessage, sendErrorCode = msg.errorCode) else m.copy(status = resolvedStatus) } else m
                        } else m
                    }
                    if (changed) owner.stateHolder.value = s.copy(messages = updated)
                }
            }
        3 -> { owner.restartPolling() }
                        else -> {
                val msg = value as WsTyping
        if (msg.chatId.toInt() == owner.conversationId) {
                    // Any running auto-clear timer is cancelled first, so a fresh typing event
                    // restarts the three-second window.
                    owner.sendJob?.cancel()
                if (msg.isTyping) {
                    // A non-blank user name N gives "N digitando…", otherwise the bare
                    // "digitando…".
                    val label = msg.userName?.takeIf { it.isNotBlank() }?.let { "$it digitando…" } ?: "digitando…"
                owner.stateHolder.value = owner.stateHolder.value.copy(typingLabel = label)
                        // Clears the label after three seconds unless another typing event cancels
                        // this job first.
                        owner.sendJob = owner.viewModelScope.launch { delay(3_000); owner.stateHolder.value = owner.stateHolder.value.copy(typingLabel = null); Unit }
                } else {
                owner.stateHolder.value = owner.stateHolder.value.copy(typingLabel = null)
                }
            }
            }
        }
    }
}
