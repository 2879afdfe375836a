/*
 * Forwards chat UI events to a ChatViewModel. Recording, typing and reply selection pass straight
 * through, while jumping to a quote and retrying a send first choose between local state and a
 * server call. A quote jump scrolls within the loaded messages when it can; otherwise it fetches a
 * history page, merges it and then scrolls. Retries split between messages that exist only locally
 * and those the server already knows.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ServerMessage
import app.chat.util.ChatMessageHelper
import messages.MessageListUtils
import kotlinx.coroutines.launch

/**
 * Event-handler lambdas of [ChatViewModel]: voice messages, input, reply,
 * jumping to a quoted message and retrying a failed send.
 */
internal class ChatEventHandler(private val viewModel: ChatViewModel) {

    fun handleVoiceMessage(audio: ByteArray) {
        // The file name only encodes the byte count, so 2048 bytes gives audio-2048.m4a. There is
        // no caption, and the result callback is empty.
        viewModel.sendMedia(
            bytes = audio,
            name = "audio-${audio.size}.m4a",
            mime = "audio/m4a",
            caption = null,
        ) {}
    }

    fun handleInputChanged(text: String) {
        viewModel.updateInputText(text)
    }

    fun handleSetReplyTo(message: ServerMessage) {
        viewModel.stateHolder.value = viewModel.stateHolder.value.copy(replyTo = message)
    }

    fun handleScrollToQuoted(quoted: ServerMessage) {
        // A local id of zero or less and a blank remote id both count as absent; the quote can
        // only be located when one of them remains.
        val quotedMessageId = quoted.quotedMessageId?.takeIf { it > 0L }
        val quotedRemoteMessageId = quoted.quotedRemoteMessageId
            ?.takeUnless(String::isBlank)
        if (quotedMessageId == null && quotedRemoteMessageId == null) {
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                error = "Mensagem original fora do histórico carregado",
            )
            return
        }
        val loaded = viewModel.stateHolder.value.messages
        val index = ChatMessageHelper.indexOfQuotedMessage(loaded, quoted)

        if (index >= 0) {
            // Scrolls by the id of the loaded message that was found, not by the quote's own id
            // fields.
            viewModel.requestScrollTo(viewModel.stateHolder.value.messages[index].id)
            return
        }

        // The original is not loaded yet: fetch it from the server.
        viewModel.viewModelScope.launch {
            runCatching {
                viewModel.resolveQuotedOriginalFromServer(
                    loaded = loaded,
                    quoted = quoted,
                    describer = viewModel.resolveQuotedDescriber(),
                ).page
            }.onSuccess { (removeDuplicates, resolved) ->
                viewModel.applyHistoryPage(removeDuplicates, resolved)
                // Runs after applyHistoryPage, so the target is already in the list when the
                // scroll is requested.
                viewModel.requestScrollTo(resolved.messageKey)
            }.onFailure { err ->
                viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                    error = PorQueFalhou.descrever(err, "carregar a mensagem original"),
                )
            }
        }
    }

    fun handleRetryMessage(message: ServerMessage) {
        if (!MessageListUtils.canRetrySend(message)) {
            return
        }
        if (MessageListUtils.isLocalOnly(message)) {
            // Local-only messages are retried through pendingSends, keyed by clientMessageId.
            // Without that id or a pending entry, the tap does nothing.
            val clientId = message.clientMessageId ?: return
            if (viewModel.pendingSends.containsKey(clientId)) {
                viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                    messages = viewModel.stateHolder.value.messages.map { candidate ->
                        if (candidate.id < 0 && candidate.clientMessageId == clientId) {
                            candidate.copy(status = "pending")
                        } else {
                            candidate
                        }
                    }
                )
                viewModel.retryMessage(clientId)
            }
            return
        }
        viewModel.viewModelScope.launch {
            viewModel.retrySend(message)
        }
    }
}
