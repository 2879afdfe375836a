/*
 * Asks the server to retry one message of the current conversation. On success, the local copy is
 * set back to pending and its error fields are cleared. On failure, an error text is stored and
 * false is offered on the event channel.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ServerMessage
import kotlinx.coroutines.launch
import retrofit2.HttpException

// Reenvia a mensagem; se o servidor aceitar, marca-a como pendente.
internal fun ChatHistoryViewModel.resend(message: ServerMessage) {
    scope.launch {
        runCatching {
            val response = ApiClient.chat.retryMessage(conversationId, message.id)
            // A non-successful HTTP response is thrown as an exception, so it takes the same
            // failure path as a network error.
            if (!response.isSuccessful) throw HttpException(response)
        }
            .onSuccess {
                state.value = state.value.copy(
                    messages = state.value.messages
                        .map {
                            if (it.id == message.id) {
                                it.copy(status = "pending", errorCode = null, errorTitle = null, errorMessage = null)
                            } else {
                                it
                            }
                        }
                )
            }
            .onFailure {
                state.value = state.value.copy(
                    error = PorQueFalhou.descrever(it, "reenviar a mensagem"),
                )
                eventChannel.tryEmit(false)
            }
    }
}
