/*
 * Sends one chat message through the owner's chatApi and folds the reply into the owner's state.
 * sendOutcome turns a successful response into one of two results. An accepted server message
 * replaces the local entry. The other result records a blocked confirmation for this
 * clientMessageId. Any thrown error goes to sendFailed, including the HttpException raised for a
 * non-success status; sendFailed reads the error body as a refusal contract, picks a verdict and
 * updates the list. eventChannel gets true on success and false on failure.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.RecusaDoEnvio
import app.albetro.feature.chat.SendMessageRequest
import app.albetro.promo.MessageListUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

// Envia a mensagem e aplica ao estado o resultado ou o veredicto da recusa.
private class SendMessageJob(
    private val owner: ChatHistoryViewModel,
    private val clientMessageId: String,
    private val request: SendMessageRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = try {
            val api = owner.chatApi
            val response = api.sendMessage(owner.conversationId, request, clientMessageId)
            // Non-success statuses are thrown so that their error body is parsed in the same place
            // as network errors.
            if (!response.isSuccessful) throw HttpException(response)
            sendOutcome(response.code(), response.body()?.string())
        } catch (e: Throwable) {
            sendFailed(e)
            return
        }
        when (result) {
            // Aceita pelo servidor: grava a mensagem e avisa.
            is CadenceStepUiState -> {
                // The pending entry is dropped only here on success; the blocked-confirmation
                // branch leaves it in pendingRequests.
                owner.pendingRequests.remove(clientMessageId)
                owner.state.value = owner.state.value.copy(
                    messages = MessageListUtils.upsertServerMessage(
                        owner.state.value.messages, clientMessageId, result.serverMessage
                    ),
                )
                owner.eventChannel.tryEmit(true)
            }
            // Guarda a confirmação pendente desta mensagem.
            is CadenceRepository -> owner.state.value = owner.state.value.copy(
                blockedConfirmation = BlockedConfirmation(clientMessageId, result.responseStatusTraceId),
            )
        }
    }

    /**
     * Maps a failed send onto one of three verdicts: already sent, failed on the server, or
     * unknown. The last one marks the local copy failed with a readable message.
     */
    private suspend fun sendFailed(e: Throwable) {
        // A mensagem local já saiu da lista: só esquece o envio pendente.
        if (owner.state.value.messages.none {
                it.id < 0 && it.clientMessageId == clientMessageId
            }
        ) {
            owner.pendingRequests.remove(clientMessageId)
            return
        }
        val http = e as? HttpException
        // Reading the error body can itself fail, and runCatching turns that into null. body is
        // also null for non-HTTP errors.
        val body = runCatching { http?.response()?.errorBody()?.string() }.getOrNull()
        val contrato = body?.let {
            runCatching { ApiClient.moshi.adapter(RecusaDoEnvio::class.java).fromJson(it) }.getOrNull()
        }
        val messages = owner.state.value.messages
        // A code of 0 means there was no HTTP response, so neither the 409 branch nor the 400
        // branch can match it.
        val code = http?.code() ?: 0
        val veredicto = if (contrato != null) {
            val messageId = contrato.messageId?.takeIf { it > 0L }
            // For example, a 409 body with duplicate true and status delivered yields JaEnviada
            // with that status. With status failed and messageId 12 it yields FalhaNoServidor for
            // 12, and without a positive messageId it falls to Desconhecido.
            if (code == 409 && contrato.duplicate == true) {
                if (contrato.status != "failed") {
                    VeredictoEnvio.JaEnviada(messageId, contrato.status)
                } else if (messageId != null) {
                    VeredictoEnvio.FalhaNoServidor(messageId, null, null, null)
                } else {
                    VeredictoEnvio.Desconhecido
                }
            } else if (code == 400 && contrato.persisted == true && messageId != null) {
                VeredictoEnvio.FalhaNoServidor(
                    messageId,
                    contrato.sendError?.takeIf { it.isNotBlank() },
                    contrato.sendErrorCode,
                    contrato.sendRetryable,
                )
            } else {
                VeredictoEnvio.Desconhecido
            }
        } else {
            VeredictoEnvio.Desconhecido
        }
        when (veredicto) {
            is VeredictoEnvio.JaEnviada -> {
                owner.pendingRequests.remove(clientMessageId)
                owner.state.value = owner.state.value.copy(messages = if (veredicto.messageId != null) {
                    MessageListUtils.updateSentMessage(
                        messages = messages,
                        clientMessageId = clientMessageId,
                        messageId = veredicto.messageId,
                        status = veredicto.status,
                        sendError = null,
                        sendErrorCode = null,
                        sendRetryable = null,
                    )
                } else {
                    // Without a server id the local copy is removed, and refreshMessages is left
                    // to load the stored message.
                    messages.filterNot { it.id < 0 && it.clientMessageId == clientMessageId }
                })
                owner.refreshMessages()
                owner.eventChannel.tryEmit(true)
            }
            is VeredictoEnvio.FalhaNoServidor -> {
                owner.pendingRequests.remove(clientMessageId)
                owner.state.value = owner.state.value.copy(messages = MessageListUtils.updateSentMessage(
                    messages = messages,
                    clientMessageId = clientMessageId,
                    messageId = veredicto.id,
                    status = "failed",
                    sendError = veredicto.erro,
                    sendErrorCode = veredicto.codigo,
                    sendRetryable = veredicto.retryable,
                ))
                owner.eventChannel.tryEmit(false)
                // Sem texto de erro do servidor: recarrega a lista.
                if (veredicto.erro == null) owner.refreshMessages()
            }
            is VeredictoEnvio.Desconhecido -> {
                val mensagem = if (http != null) {
                    buildString {
                        append("Não foi possível enviar a mensagem. ")
                        append(MensagemDoServidor.extrair(body, http.code()))
                    }
                } else {
                    PorQueFalhou.descrever(e, "enviar a mensagem")
                }
                // These client-error statuses mark the message as needing delivery verification;
                // network errors and other codes do not.
                val semContrato = http != null && http.code() in setOf(400, 403, 404, 410, 413, 422)
                owner.state.value = owner.state.value.copy(
                    messages = MessageListUtils.markClientMessageFailed(
                        messages = messages,
                        clientMessageId = clientMessageId,
                        errorMessage = mensagem,
                        requiresDeliveryVerification = semContrato,
                    ),
                )
                owner.eventChannel.tryEmit(false)
            }
        }
    }
}
