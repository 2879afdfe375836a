package app.albetro.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.albetro.boleto.BoletoCaptureCard
import app.albetro.boleto.isBoletoMessage
import app.albetro.feature.chat.ServerMessage
import app.albetro.finance.PagarDoChatUiState

/**
 * Draws one message row, preceded by an optional day separator and unread divider, and followed by
 * an optional boleto card.
 */
internal class ChatMessageItem(
    private val actions: HapticFeedbackHelper,
    private val viewModel: ChatHistoryViewModel,
    private val onRetry: (HapticFeedbackHelper, ServerMessage) -> Unit,
    private val chatState: ChatViewModel,
    private val currentUserId: Long,
    private val senderName: String?,
    private val showBoletoCapture: Boolean,
    private val boletoActions: DataViewModel,
    private val messagesState: MutableState<ChatUiState>,
    private val selectedMessageId: MutableState<Long?>,
    private val onLongPress: MutableState<Any?>,
    private val onSwipe: MutableState<Any?>,
    private val onOpenAttachment: MutableState<Any?>,
    private val highlight: MutableState<Any?>,
    private val boletoState: MutableState<PagarDoChatUiState>,
) {

    @Composable
    operator fun invoke(LazyItem: LazyItemScope, index: Int) {
        val m = messagesState.value.messages[index]
        val prev = if (index > 0) messagesState.value.messages[index - 1] else null

        // A separator appears when this day differs from the previous message's. The first message
        // has prv null, so it gets one whenever its timestamp parses. Two unparseable timestamps
        // are both null and get none.
        val cur = ComposeActions.parseTimestamp(m.timestamp)?.let { ComposeActions.dayFormat.format(it) }
        val prv = ComposeActions.parseTimestamp(prev?.timestamp)?.let { ComposeActions.dayFormat.format(it) }
        if (cur != prv) ComposeActions.DateSeparator(m.timestamp)

        // The divider appears only above the message whose id matches the unread anchor.
        val anchor = messagesState.value.unreadAnchor?.takeIf { it.messageId == m.id }
        if (anchor != null) {
            val count = anchor.count
            // A count of 1 gives "1 mensagem não lida", and 3 gives "3 mensagens não lidas".
            val label = if (count == 1) "1 mensagem não lida" else "$count mensagens não lidas"
            ComposeActions.UnreadDivider(label)
        }

        val selected = selectedMessageId.value == m.id
        ComposeActions.MessageRow(
            m = m,
            actions = actions,
            selected = selected,
            onLongPress = { viewModel.onLongPress(it) },
            onOpenAttachment = { message, attachment -> viewModel.openAttachment(message, attachment) },
            onOpenMenu = { onLongPress.value = it },
            onSwipe = { onSwipe.value = it },
            onRetry = onRetry,
            onReply = { viewModel.reply(it) },
            onOpenChat = { viewModel.openChat(it) },
            onDismiss = { onOpenAttachment.value = null },
            onHighlightMessage = { chatState.highlightMessage(it, currentUserId, highlight) },
            senderName = senderName,
        )

        // The early return skips the card unless capture is enabled and the message is a boleto.
        if (!showBoletoCapture || !isBoletoMessage(m)) return

        // Null when nothing has been captured for this message.
        val capture = boletoState.value.capturas[m.id]
        // capturando holds a single id, so at most one card shows as capturing.
        val isCapturing = boletoState.value.capturando == m.id
        BoletoCaptureCard(
            capture = capture,
            capturing = isCapturing,
            onCapture = { boletoActions.captureBoleto(m) },
        )
    }
}
