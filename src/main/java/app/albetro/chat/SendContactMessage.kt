/*
 * Sends a contact card to the current conversation and marks the state as sending meanwhile. It
 * then either refreshes the messages or stores an error text, and finally emits whether the send
 * succeeded.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.WaContactBody
import app.albetro.feature.chat.WaSendResponse
import envio.FalhaDeEnvio
import kotlinx.coroutines.launch

// Envia um cartão de contacto para a conversa e avisa se correu bem.
internal fun ChatHistoryViewModel.sendContact(displayName: String, phoneE164: String, organization: String?) {
    scope.launch {
        state.value = state.value.copy(sending = true)
        val result = runCatching {
            ApiClient.chat.sendContact(
                WaContactBody(
                    conversationId = conversationId,
                    displayName = displayName,
                    phoneE164 = phoneE164,
                    organization = organization,
                ),
            )
        }
        // A response flagged by FalhaDeEnvio.erroDaResposta and a thrown exception both yield an
        // error text. A clean response yields null, which counts as success.
        val error = result.getOrNull()
            ?.let { response: WaSendResponse ->
                FalhaDeEnvio.erroDaResposta(response)?.let { FalhaDeEnvio.descrever("enviar o contato", it) }
            }
            ?: result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "enviar o contato") }
        if (error == null) refreshMessages() else state.value = state.value.copy(error = error)
        state.value = state.value.copy(sending = false)
        // Sending is cleared on both paths before the result is emitted.
        eventChannel.tryEmit(error == null)
    }
}
