/*
 * Applies real-time events to the open conversation held by ChatViewModel, with each instance
 * handling the one event type picked by kind. Each handler reads viewModel.state, builds a new
 * message list and writes it back, skipping events whose conversationId differs from the view
 * model's. New-message handling also updates the pendingByClientId map, and typing handling
 * updates the typingJob field, both owned by the view model. The value is cast to the type kind
 * implies, so pairing a kind with the wrong flow makes emit throw ClassCastException.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.albetro.feature.chat.ServerMessage
import app.albetro.promo.MessageListUtils
import app.realtime.MessageStatusEvent
import app.realtime.NewMessageEvent
import app.realtime.ReadReceiptBatchEvent
import app.realtime.TypingEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Aplica à conversa aberta os eventos em tempo real; [kind] escolhe o tipo de evento tratado.
 */
class MessageUpdateCollector(
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> onNewMessage(value as NewMessageEvent)
            1 -> onReadReceipts(value as ReadReceiptBatchEvent)
            2 -> onStatus(value as MessageStatusEvent)
            // Kind 3 ignores the emitted value entirely and only triggers onMessagesChanged.
            3 -> viewModel.onMessagesChanged()
            else -> onTyping(value as TypingEvent)
        }
    }

    private fun onNewMessage(event: NewMessageEvent) {
        if (event.conversationId != viewModel.conversationId) return
        val state = viewModel.state
        val mensagens = state.value.mensagens
        val clientMessageId = event.clientMessageId
        // Mensagem otimista (id negativo) que ainda espera a confirmação do servidor.
        val pendente = if (clientMessageId != null) {
            mensagens.firstOrNull { m -> m.id < 0L && m.clientMessageId == clientMessageId }
        } else {
            null
        }
        val status = event.status
        // The optimistic message is swapped in only if the server id is not already in the list;
        // otherwise the event falls through to the update-or-insert path below. For example,
        // pending id -3 with clientMessageId "c1" plus an event for id 42 and "c1" gives id 42 and
        // drops "c1" from pendingByClientId.
        if (pendente != null && mensagens.none { it.id == event.id }) {
            // The event's timestamp and status win when present; otherwise the optimistic values
            // are kept.
            val confirmada = pendente.copy(
                id = event.id,
                timestamp = event.timestamp ?: pendente.timestamp,
                status = status ?: pendente.status,
            )
            viewModel.pendingByClientId.remove(pendente.clientMessageId)
            state.value = state.value.copy(
                mensagens = MessageListUtils.replaceByClientMessageId(mensagens, pendente.clientMessageId!!, confirmada)
            )
            viewModel.onMessagesChanged()
            return
        }
        val existente = mensagens.firstOrNull { it.id == event.id }
        if (existente != null) {
            // A message already in the list only has its status changed; the event's other fields
            // are not applied.
            if (status != null && status != existente.status) {
                state.value = state.value.copy(
                    mensagens = mensagens.map { m -> if (m.id == event.id) m.copy(status = status) else m }
                )
            }
        } else {
            val nova = ServerMessage(
                id = event.id,
                conversationId = event.conversationId,
                direction = event.direction,
                timestamp = event.timestamp,
                fromMe = event.fromMe,
                status = status,
                content = event.content,
                messageType = event.messageType,
                mediaUrl = event.mediaUrl,
                sentByUserId = event.sentByUserId,
                isForwarded = event.isForwarded,
                isEdited = event.isEdited,
                replyToMessageId = event.replyToMessageId,
            )
            // The new message is appended and the whole list re-sorted, so arrival order does not
            // decide its position.
            state.value = state.value.copy(mensagens = MessageListUtils.sortMessages(mensagens + nova))
        }
        // Runs even when an existing message had nothing to change.
        viewModel.onMessagesChanged()
    }

    private fun onReadReceipts(event: ReadReceiptBatchEvent) {
        if (event.conversationId != viewModel.conversationId) return
        val state = viewModel.state
        val mensagens = state.value.mensagens
        val readerUserId = event.readerUserId
        var changed = false
        val updated = mensagens.map { m ->
            val sentBy = m.sentByUserId
            // Vale para mensagens já confirmadas até o id lido e enviadas por outro usuário.
            if (m.id > 0L && m.id <= event.lastReadId && sentBy != null && sentBy != readerUserId) {
                val status = if (m.status == "played") "played" else "read"
                if (status != m.status) {
                    changed = true
                    return@map m.copy(status = status)
                }
            }
            m
        }
        // Unlike new messages, receipts never call onMessagesChanged.
        if (changed) {
            state.value = state.value.copy(mensagens = updated)
        }
    }

    private fun onStatus(event: MessageStatusEvent) {
        val conversationId = event.conversationId
        // An event without a conversationId is applied to the open conversation.
        if (conversationId != null && conversationId != viewModel.conversationId) return
        val state = viewModel.state
        val mensagens = state.value.mensagens
        val novo = event.status
        var changed = false
        val updated = mensagens.map { m ->
            val messageId = event.messageId
            val remoteMessageId = event.remoteMessageId
            val alvo = (messageId != null && m.id == messageId) ||
                (remoteMessageId != null && m.remoteMessageId == remoteMessageId)
            if (!alvo) return@map m
            val atual = m.status
            // Um status só avança; "failed" só substitui estados de envio ainda em aberto.
            val status: String = when {
                // "held" and "rejected" override any current status, and any status fills an empty
                // one.
                atual.isNullOrEmpty() || novo == "held" || novo == "rejected" -> novo
                // "failed" replaces only the listed in-progress states, so a "read" message stays
                // "read".
                novo == "failed" ->
                    if (setOf("pending", "awaiting_connection", "retrying", "sent").contains(atual)) "failed" else atual
                (atual == "awaiting_connection" && novo == "retrying") ||
                    (atual == "retrying" && novo == "awaiting_connection") -> novo
                atual == "read" -> if (novo == "played") "played" else "read"
                else -> {
                    // A status missing from the rank table counts as -9, and equal ranks keep the
                    // current status.
                    val rankNovo = MessageStatusOrder.rank[novo] ?: -9
                    val rankAtual = MessageStatusOrder.rank[atual] ?: -9
                    if (rankNovo > rankAtual) novo else atual
                }
            }
            val errorMessage = event.errorMessage
            val errorCode = event.errorCode
            val retryable = event.retryable
            // Error details are copied only when the resulting status is "failed" and the event
            // carries a message.
            val errorChanged = status == "failed" && errorMessage != null &&
                (errorMessage != m.sendErrorMessage || errorCode != m.sendErrorCode || retryable != m.sendRetryable)
            if (status != m.status || errorChanged) {
                changed = true
                if (errorChanged) {
                    m.copy(
                        status = status,
                        sendErrorMessage = errorMessage,
                        sendErrorCode = errorCode,
                        sendRetryable = retryable,
                    )
                } else {
                    m.copy(status = status)
                }
            } else {
                m
            }
        }
        if (changed) {
            state.value = state.value.copy(mensagens = updated)
        }
    }

    private fun onTyping(event: TypingEvent) {
        if (event.conversationId != viewModel.conversationId) return
        // Cancelling first ensures only the timer from the latest event stays active.
        viewModel.typingJob?.cancel()
        val state = viewModel.state
        if (event.typing) {
            val label = event.name?.takeUnless { it.isBlank() }?.let { "$it digitando\u2026" } ?: "digitando\u2026"
            state.value = state.value.copy(digitando = label)
            // The job is stored in typingJob so the next typing event can cancel it.
            viewModel.typingJob = viewModel.viewModelScope.launch { viewModel.expireTyping() }
        } else {
            state.value = state.value.copy(digitando = null)
        }
    }
}
