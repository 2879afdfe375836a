/*
 * Sends a location to ApiClient.chat.sendLocation, tagged with the viewModel's conversationId.
 * isSending stays set while the call runs. Afterwards the messages are refreshed on success or an
 * error text is stored, and a Boolean is emitted on sendResults.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.WaLocationBody
import app.albetro.promo.MessageTexts

class SendLocationJob(
    private val viewModel: ChatHistoryViewModel,
    private val chatJid: String,
    private val latitude: Double,
    private val longitude: Double,
    private val placeName: String,
) {
    suspend fun run() {
        viewModel.state.value = viewModel.state.value.copy(isSending = true)
        val result =
            runCatching {
                ApiClient.chat.sendLocation(
                    WaLocationBody(
                        chatJid = chatJid,
                        threadId = viewModel.conversationId,
                        latitude = latitude,
                        longitude = longitude,
                        name = placeName,
                    ),
                )
            }
        // Stays null only on success. It is set by an exception or by a failure reason in a
        // response that did not throw.
        var falhou: String? = null
        result.onFailure { e -> falhou = PorQueFalhou.descrever(e, "enviar a localização") }
        // A response that did not throw still counts as a failure when MessageTexts.failureReason
        // returns non-null.
        result.onSuccess { sent ->
            val motivo = MessageTexts.failureReason(sent)
            falhou = motivo?.let { MessageTexts.formatFailure("enviar a localização", it) }
        }
        if (falhou == null) {
            // The list is refreshed only when neither path set a failure.
            ChatHistoryViewModel.refreshMessages(viewModel)
        } else {
            viewModel.state.value = viewModel.state.value.copy(error = falhou)
        }
        // Cleared on both paths, after the refresh or the error.
        viewModel.state.value = viewModel.state.value.copy(isSending = false)
        // Emits true exactly when falhou is still null.
        viewModel.sendResults.tryEmit(falhou == null)
    }
}
