/*
 * Runs one ChatViewModel action chosen by an integer code. Code 0 shows a cancellation and code 1
 * reloads the chat in the view model's scope. Code 2 clears the reply target and code 3 resends
 * the pending message; any other code falls back to the cancellation notice.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Ações do [ChatViewModel] escolhidas por [action]. A ação 3 reenvia, forçando o
 * envio, a mensagem que aguardava confirmação.
 */
internal class ChatViewModelAction(
    private val viewModel: ChatViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
        0 -> viewModel.showSendCancelled()
        1 -> viewModel.viewModelScope.launch { ChatLoadCoroutine(viewModel)() }
        2 -> viewModel.stateHolder.value = viewModel.stateHolder.value.copy(replyTo = null)
        3 -> {
            val holder = viewModel.stateHolder
            val pending = holder.value.confirmation ?: return
            holder.value = holder.value.copy(confirmation = null)
            // If the original send is no longer tracked, the method stops here, but the
            // confirmation was already cleared on the line above.
            val original = viewModel.pendingSends.remove(pending.clientMessageId) ?: return
            // A fresh id separates the forced send from the one that awaited confirmation. The
            // local message (negative id) is switched to that id and set back to "pending", so
            // retryMessage can find it.
            val newId = UUID.randomUUID().toString()
            val forced = original.copy(
                clientMessageId = newId,
                forceSend = true,
            )
            viewModel.pendingSends[newId] = forced
            holder.value = holder.value.copy(
                messages = holder.value.messages.map { m ->
                    if (m.id < 0L && m.clientMessageId == pending.clientMessageId) {
                        m.copy(status = "pending", clientMessageId = newId)
                    } else {
                        m
                    }
                },
            )
            viewModel.retryMessage(newId)
        }
        else -> viewModel.showSendCancelled()
        }
    }
}
