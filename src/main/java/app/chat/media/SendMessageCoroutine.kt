/*
 * Sends one chat message and reconciles its optimistic placeholder, found by clientMessageId with
 * a negative id, with the server's answer. A successful response is parsed into either a stored
 * message, which replaces the placeholder, or a confirmation request that is put into state. On
 * failure, an HTTP error body is decoded to see whether the server already stored the message or
 * stored it as failed. Otherwise the placeholder is marked failed with a readable description.
 * pendingSends loses the entry when the server settles the message, and eventChannel gets true for
 * a delivered message and false for a failed one.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.RecusaDoEnvio
import app.albetro.feature.chat.SendMessageRequest
import messages.MessageListUtils.markSendFailed
import messages.MessageListUtils.mergeServerMessage as replacePendingMessage
import messages.MessageListUtils.upsertServerMessage
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

suspend fun CoroutineScope.sendMessageCoroutine(
    viewModel: ChatViewModel,
    clientMessageId: String,
    request: SendMessageRequest,
) {
    val outcome = runCatching {
        val body = ChatViewModel.getChatApi(viewModel).sendMessage(viewModel.conversationId, request, clientMessageId)
        // A non-2xx response is thrown as HttpException so that its error body is read on the
        // failure path below.
        if (!body.isSuccessful) throw HttpException(body)
        ParseiaRespostaDoEnvio(body.code(), body.body()?.string())
    }
    val sent = outcome.getOrNull()
    if (sent != null) {
        when (sent) {
            is Gravada -> {
                viewModel.pendingSends.remove(clientMessageId)
                val current = viewModel.stateHolder.value
                viewModel.stateHolder.value = current.copy(
                    messages = replacePendingMessage(current.messages, clientMessageId, sent.mensagem),
                )
                viewModel.eventChannel.tryEmit(true)
            }
            is PedeConfirmacao -> {
                // The pending entry and the placeholder are kept; the warning is stored together
                // with clientMessageId.
                val current = viewModel.stateHolder.value
                viewModel.stateHolder.value = current.copy(
                    confirmacao = PedidoDeConfirmacao(clientMessageId, sent.aviso),
                )
            }
        }
        return
    }
    val currentMessages = viewModel.stateHolder.value.messages
    // If no placeholder with a negative id and this clientMessageId remains, the failure is not
    // shown and only pendingSends is cleared.
    if (currentMessages.isNullOrEmpty() || currentMessages.none { it.id < 0 && it.clientMessageId == clientMessageId }) {
        viewModel.pendingSends.remove(clientMessageId)
        return
    }
    // This returns when outcome succeeded with a null value, since there is then no exception to
    // report.
    val failure = outcome.exceptionOrNull() ?: return
    val httpFailure = failure as? HttpException
    // Reading the error body is guarded too; a read failure leaves rawError null.
    val rawError = httpFailure?.let { runCatching { it.response()?.errorBody()?.string() }.getOrNull() }
    // A body that is missing or not decodable gives a null decodedError, which maps to
    // ServerFailureNone.
    val decodedError = rawError?.let { runCatching { ApiClient.moshi.adapter(RecusaDoEnvio::class.java).fromJson(it) }.getOrNull() }
    val latestMessages = viewModel.stateHolder.value.messages
    val normalizedServerError = if (decodedError != null) {
        // Ids of zero or less are treated as absent.
        val persistedMessageId = decodedError.messageId?.takeIf { it > 0 }
        when {
            // Example: a 409 duplicate with status failed and messageId 42 gives
            // ServerFailure(42); status failed with no id gives ServerFailureNone; any other
            // status gives SentMessage with that status and the id or null.
            httpFailure?.code() == 409 && decodedError.duplicate == true -> {
                if (decodedError.status == "failed") {
                    persistedMessageId?.let { SendRejection.ServerFailure(it, null, null) } ?: SendRejection.ServerFailureNone
                } else {
                    SendRejection.SentMessage(decodedError.status, persistedMessageId)
                }
            }
            // A 400 counts as a stored failure only when the server reports the message as
            // persisted with a positive id; a blank sendError becomes a null reason.
            httpFailure?.code() == 400 && decodedError.persisted == true && persistedMessageId != null -> {
                SendRejection.ServerFailure(
                    messageId = persistedMessageId,
                    reason = decodedError.sendError?.takeIf { it.isNotBlank() },
                    code = decodedError.sendErrorCode,
                )
            }
            else -> SendRejection.ServerFailureNone
        }
    } else {
        SendRejection.ServerFailureNone
    }
    when (normalizedServerError) {
        is SendRejection.SentMessage -> {
            viewModel.pendingSends.remove(clientMessageId)
            val current = viewModel.stateHolder.value
            // With a server id the placeholder is replaced by that row; without one it is dropped,
            // and syncMessages reloads the list.
            viewModel.stateHolder.value = current.copy(
                messages = normalizedServerError.messageId?.let {
                    upsertServerMessage(latestMessages, clientMessageId, it, normalizedServerError.status, null, null)
                } ?: latestMessages.filterNot { it.id < 0 && it.clientMessageId == clientMessageId },
            )
            ChatViewModel.syncMessages(viewModel)
            viewModel.eventChannel.tryEmit(true)
        }
        is SendRejection.ServerFailure -> {
            viewModel.pendingSends.remove(clientMessageId)
            val current = viewModel.stateHolder.value
            viewModel.stateHolder.value = current.copy(
                messages = upsertServerMessage(
                    latestMessages,
                    clientMessageId,
                    normalizedServerError.messageId,
                    "failed",
                    normalizedServerError.reason,
                    normalizedServerError.code,
                ),
            )
            viewModel.eventChannel.tryEmit(false)
            // Without a send error from the server, reload the messages.
            if (normalizedServerError.reason == null) {
                ChatViewModel.syncMessages(viewModel)
            }
        }
        SendRejection.ServerFailureNone -> {
            // Fall through to the ambiguous network-failure branch below.
        }
    }
    // Only ServerFailureNone reaches the generic handling below; the two settled cases return
    // here.
    if (normalizedServerError != SendRejection.ServerFailureNone) return
    // HTTP failures build their text from the raw error body and status code, while other
    // exceptions are described by PorQueFalhou.
    val description = if (httpFailure != null) {
        "Não foi possível enviar a mensagem. " + MensagemDoServidor.extrair(rawError, httpFailure.code())
    } else {
        PorQueFalhou.descrever(failure, "enviar a mensagem")
    }
    // failedStatus is true only for these client-error codes, so a 500 response or a network
    // exception passes false to markSendFailed.
    val failedStatus = httpFailure != null && httpFailure.code() in setOf(400, 403, 404, 410, 413, 422)
    val current = viewModel.stateHolder.value
    // pendingSends is not cleared on this path.
    viewModel.stateHolder.value = current.copy(
        messages = markSendFailed(clientMessageId, description, failedStatus, latestMessages),
    )
    viewModel.eventChannel.tryEmit(false)
}
