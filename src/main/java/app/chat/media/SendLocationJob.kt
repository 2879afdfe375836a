/*
 * Posts a named location with its coordinates and address to the owner's conversation through the
 * chat API, with isSending set around the call. It follows the same outcome path as the contact
 * send: a nullable error text decides between syncing the messages and storing the error.
 */
package app.chat.media

import sendresult.SendResultFormatter
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.WaLocationBody

/**
 * Coroutine lambda(s) extracted from ChatViewModel.
 */
internal class SendLocationJob(
    private val owner: ChatViewModel,
    private val locationName: String,
    private val latitude: Double,
    private val longitude: Double,
    private val address: String,
) {
    suspend operator fun invoke() {
        // Set before the request and cleared below once the outcome, success or error, has been
        // handled.
        owner.stateHolder.value = owner.stateHolder.value.copy(isSending = true)
        // A successful response can still report a rejected send; surface its error text.
        val error =
            runCatching {
                ApiClient.chat.sendWhatsAppLocation(
                    WaLocationBody(
                        title = locationName,
                        conversationId = owner.conversationId,
                        latitude = latitude,
                        longitude = longitude,
                        address = address,
                    ),
                )
            }.fold(
                onSuccess = { SendResultFormatter.errorText(it)?.let { msg -> SendResultFormatter.failureMessage("enviar a localização", msg) } },
                onFailure = { PorQueFalhou.descrever(it, "enviar a localização") },
            )
        if (error == null) {
            owner.syncMessages()
        } else {
            owner.stateHolder.value = owner.stateHolder.value.copy(error = error)
        }
        owner.stateHolder.value = owner.stateHolder.value.copy(isSending = false)
        // The success flag is emitted after the state update, so a listener that reads the state
        // sees isSending already false.
        owner.eventChannel.tryEmit(error == null)
    }
}
