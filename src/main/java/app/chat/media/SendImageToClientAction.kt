/*
 * Sends an image draft to the client through ApiClient.chat and records the outcome in
 * uiStateFlow, clearing sending on every path. Errors and non-2xx responses set sendFailure via
 * PorQueFalhou. A parsed AwaitingSale result resets fase to InitialState(null) and calls onSent,
 * while Failed stores its message.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException

/** Envia a imagem ao cliente. */
class SendImageToClientAction(
    private val viewModel: ChatViewModel2,
    private val image: ImageDraft,
    private val onSent: () -> Unit,
) {
    suspend fun run() {
        val state = viewModel.uiStateFlow
        val enviou = try {
            val response = ApiClient.chat.sendImageToSource(image.id)
            // Turning non-2xx codes into HttpException routes them through the same catch as
            // network errors.
            if (!response.isSuccessful) throw HttpException(response)
            parseSendResult(response.code(), response.body()?.string())
        } catch (throwable: Throwable) {
            state.value = state.value.copy(
                sending = false,
                sendFailure = PorQueFalhou.descrever(throwable, "enviar a imagem ao cliente"),
            )
            return
        }
        when (enviou) {
            SendOutcome.AwaitingSale -> {
                state.value = state.value.copy(fase = InitialState(null), sending = false)
                onSent()
            }
            is SendOutcome.Failed -> {
                state.value = state.value.copy(sending = false, sendFailure = enviou.message)
            }
        }
    }
}
