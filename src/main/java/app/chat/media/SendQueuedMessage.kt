package app.chat.media

import app.albetro.feature.chat.SendMessageRequest
import app.albetro.feature.chat.ServerMessage
import kotlinx.coroutines.CoroutineScope
import messages.MessageListUtils
import java.util.UUID

/**
 * O envio que [ChatViewModel.sendMessage] começa: a mensagem entra na lista como cópia local (id
 * negativo, status "pending"), o pedido fica em `pendingSends` para um novo envio, e vai ao servidor
 * por [sendMessageCoroutine].
 */
internal class DeleteMessageContinuation(
    private val viewModel: ChatViewModel,
    private val message: ServerMessage,
    private val reviewByAi: Boolean,
    private val clientName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clientMessageId = message.clientMessageId ?: UUID.randomUUID().toString()
        val local = message.copy(
            id = if (message.id < 0) message.id else -System.currentTimeMillis(),
            clientMessageId = clientMessageId,
            isSent = true,
            status = "pending",
        )
        val request = SendMessageRequest(
            text = message.text.orEmpty(),
            clientMessageId = clientMessageId,
            quotedRemoteMessageId = message.quotedRemoteMessageId,
            quotedText = message.quotedText,
        )
        viewModel.pendingSends[clientMessageId] = request
        val current = viewModel.stateHolder.value
        viewModel.stateHolder.value = current.copy(
            messages = MessageListUtils.run { (current.messages + local).sortAndDeduplicate() },
            replyTo = null,
        )
        scope.sendMessageCoroutine(viewModel, clientMessageId, request)
    }
}
