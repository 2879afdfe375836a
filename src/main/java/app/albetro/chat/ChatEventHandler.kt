/*
 * Routes one untyped argument from the chat timeline to ChatHistoryViewModel by the kind fixed at
 * construction. Kind 0 sends recorded audio, 1 updates the draft, 2 stores a message to forward, 3
 * jumps to a quoted message, and any other value retries a failed message. Each branch casts p1 to
 * the type it expects, so a mismatched argument throws ClassCastException. State changes replace
 * viewModel.state.value with a copy, and network work runs in coroutines on viewModelScope.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.albetro.callbacks.LambdaDispatcher
import app.albetro.feature.chat.ServerMessage
import app.albetro.promo.MessageListUtils
import app.albetro.promo.MessageLookup
import kotlinx.coroutines.launch

/** Trata os eventos da timeline do chat; [kind] escolhe a ação. */
class ChatEventHandler(private val viewModel: ChatHistoryViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val bs = p1 as ByteArray
                // The file name comes from the byte count, so 2048 bytes gives "audio-2048.m4a".
                // The caption is null.
                viewModel.sendAttachment(bs, "audio-" + bs.size + ".m4a", "audio/m4a", null, LambdaDispatcher(25))
            }
            1 -> {
                val s = p1 as String
                viewModel.updateDraft(s)
            }
            2 -> {
                val m = p1 as ServerMessage
                viewModel.state.value = viewModel.state.value.copy(pendingForward = m)
            }
            3 -> {
                val m = p1 as ServerMessage
                // A quote exists if the local id is positive or the remote id is non-blank. For
                // example, quotedMessageId 0 with a remote id of "" shows the error.
                val temOriginal = (m.quotedMessageId ?: 0L) > 0L || !m.quotedRemoteMessageId.isNullOrBlank()
                if (!temOriginal) {
                    viewModel.state.value =
                        viewModel.state.value.copy(error = "Mensagem original fora do histórico carregado")
                } else {
                    // A negative index means the quoted message is not in the loaded list, so the
                    // refresh action runs in a coroutine instead.
                    val indice = MessageLookup.indexOf(viewModel.state.value.messages, m)
                    if (indice >= 0) {
                        // Scrolls by the id of the element that was found in the list, not by m's
                        // own id.
                        val alvoId = viewModel.state.value.messages[indice].id
                        viewModel.scrollToMessage(alvoId)
                    } else {
                        viewModel.viewModelScope.launch { RefreshChatAction(viewModel, m).run() }
                    }
                }
            }
            else -> {
                val m = p1 as ServerMessage
                // Messages that are not retryable are ignored.
                if (MessageListUtils.isRetryable(m)) {
                    if (MessageListUtils.isTemporaryMessage(m)) {
                        // Temporary messages are resent by clientMessageId. A null clientMessageId
                        // does nothing.
                        m.clientMessageId?.let cid@{ cid ->
                            if (!viewModel.pendingRequests.containsKey(cid)) {
                                return@cid
                            }
                            // Volta a mensagem local para "pending" antes de reenviá-la.
                            viewModel.state.value =
                                viewModel.state.value.copy(
                                    messages =
                                        viewModel.state.value.messages.map {
                                            // Only local items (negative id) with the same
                                            // clientMessageId are reset. Server-confirmed items
                                            // that share the id keep their status.
                                            if (it.id < 0L && it.clientMessageId == cid) {
                                                it.copy(
                                                    status = "pending",
                                                    errorCode = null,
                                                    errorMessage = null,
                                                    errorDetail = null,
                                                )
                                            } else {
                                                it
                                            }
                                        },
                                )
                            // Runs after the state reset, so the UI shows "pending" before the
                            // resend.
                            viewModel.resendMessage(cid)
                        }
                    } else {
                        // Retryable messages that are not temporary go to ProcessMessageAction.
                        viewModel.viewModelScope.launch { ProcessMessageAction(viewModel, m).run() }
                    }
                }
            }
        }
    }
}
