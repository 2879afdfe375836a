package app.albetro.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.albetro.feature.chat.ServerMessage
import app.albetro.finance.PagarDoChatUiState

/**
 * Content lambda for the chat LazyColumn. Items go in a fixed order: loading row, messages, then
 * AI approvals that are not image-only.
 */
internal class ClaimChatContent(
    private val messagesState: MutableState<ChatUiState>,
    private val actions: HapticFeedbackHelper,
    private val viewModel: ChatHistoryViewModel,
    private val onRetry: (HapticFeedbackHelper, ServerMessage) -> Unit,
    private val chatState: ChatViewModel,
    private val currentUserId: Long,
    private val senderName: String?,
    private val showBoletoCapture: Boolean,
    private val boletoActions: DataViewModel,
    private val selectedMessageId: MutableState<Long?>,
    private val onLongPress: MutableState<Any?>,
    private val onSwipe: MutableState<Any?>,
    private val onOpenAttachment: MutableState<Any?>,
    private val onCaptureNow: MutableState<Any?>,
    private val boletoState: MutableState<PagarDoChatUiState>,
    private val aiApprovalState: MutableState<AiApprovalsUiState>,
    private val onApprovalAction: AjusteTipo,
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        // The loading row is added above the messages rather than in place of them.
        if (messagesState.value.loading) {
            LazyColumn.item { ChatHistoryLoading() }
        }
        val total = messagesState.value.messages.size
        // One ChatMessageItem is shared by every row of this pass; onCaptureNow becomes its
        // highlight state.
        val messageItem = ChatMessageItem(
            actions,
            viewModel,
            onRetry,
            chatState,
            currentUserId,
            senderName,
            showBoletoCapture,
            boletoActions,
            messagesState,
            selectedMessageId,
            onLongPress,
            onSwipe,
            onOpenAttachment,
            onCaptureNow,
            boletoState,
        )
        // Rows are keyed by message id, so ids must be unique within the list.
        LazyColumn.items(
            count = total,
            key = { index -> messagesState.value.messages[index].id },
        ) { index ->
            messageItem(this, index)
        }

        // Aprovações da IA que não são só imagens entram depois das mensagens.
        val approvals = aiApprovalState.value.approvals.filter { !it.isImagesOnly }
        // Keys and contents index the filtered snapshot, not the full approvals list.
        LazyColumn.items(
            count = approvals.size,
            key = { index -> approvals[index].id },
        ) { index ->
            AiApprovalItem(approvals[index], onApprovalAction, aiApprovalState)
        }
    }
}
