/*
 * Sends a contact card into the owner's conversation through the chat API while the shared state
 * shows isSending. It then reduces the outcome to one nullable error text that drives everything
 * after: null syncs the messages, and anything else is stored as the state error.
 */
package app.chat.media

import sendresult.SendResultFormatter
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.WaContactBody

/**
 * Coroutine lambda(s) extracted from ChatViewModel.
 */
internal class SendContactJob(
    private val owner: ChatViewModel,
    private val contactName: String,
    private val contactPhone: String,
    private val contactEmail: String,
) {
    suspend operator fun invoke() {
        owner.stateHolder.value = owner.stateHolder.value.copy(isSending = true)
        // A successful response can still report a rejected send; surface its error text.
        val error =
            runCatching {
                ApiClient.chat.sendWhatsAppContact(
                    WaContactBody(
                        displayName = contactName,
                        conversationId = owner.conversationId,
                        phone = contactPhone,
                        email = contactEmail,
                    ),
                )
            }.fold(
                onSuccess = { SendResultFormatter.errorText(it)?.let { msg -> SendResultFormatter.failureMessage("enviar o contato", msg) } },
                onFailure = { PorQueFalhou.descrever(it, "enviar o contato") },
            )
        // Both a thrown failure and a rejected success produce text here, so only null means the
        // contact was sent.
        if (error == null) {
            owner.syncMessages()
        } else {
            owner.stateHolder.value = owner.stateHolder.value.copy(error = error)
        }
        owner.stateHolder.value = owner.stateHolder.value.copy(isSending = false)
        // Listeners get true only when error is null, and isSending is cleared first on either
        // path.
        owner.eventChannel.tryEmit(error == null)
    }
}
