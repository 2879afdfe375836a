/*
 * Asks the server to resend one message of the owner's conversation and shows the outcome in the
 * shared chat state. On success that message is marked pending. On failure an error text is stored
 * and false is emitted on the owner's event channel.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ServerMessage
import retrofit2.HttpException

/**
 * Coroutine lambda(s) extracted from ChatViewModel.
 */
internal class RetryMessageJob(
    private val owner: ChatViewModel,
    private val message: ServerMessage,
) {
    suspend operator fun invoke() {
        runCatching {
            val r = ApiClient.chat.retryMessage(owner.conversationId, message.id)
            // Turning a non-successful response into an exception sends it to onFailure as well.
            if (!r.isSuccessful) throw HttpException(r)
        }.onSuccess {
            owner.stateHolder.value = owner.stateHolder.value.copy(
                messages = owner.stateHolder.value.messages.map {
                    // Only the message with the retried id changes; every other message keeps its
                    // status.
                    if (it.id == message.id) it.copy(status = "pending") else it
                },
            )
        }.onFailure {
            owner.stateHolder.value =
                owner.stateHolder.value.copy(
                    error = PorQueFalhou.descrever(it, "reenviar a mensagem"),
                )
            owner.eventChannel.tryEmit(false)
        }
    }
}
