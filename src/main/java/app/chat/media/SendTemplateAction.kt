/*
 * Posts a template to a chat and updates uiStateFlow, clearing sending on every path. A thrown
 * error or non-2xx response sets sendError via PorQueFalhou. A Sent result from
 * TemplateResponseParser triggers reloadLatest and then onSent, while Failed keeps its message in
 * sendError.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.EnviarTemplateBody
import retrofit2.HttpException

/** Envia o template e, com sucesso, recarrega o chat. */
internal class SendTemplateAction(
    private val viewModel: ChatWindowViewModel,
    private val chatId: Int,
    private val body: EnviarTemplateBody,
    private val onSent: () -> Unit,
) {
    suspend fun run() {
        val state = viewModel.uiStateFlow
        val res = try {
            val response = ApiClient.chat.sendTemplate(chatId, body)
            // A non-2xx status becomes an HttpException, so the catch formats it like any network
            // error.
            if (!response.isSuccessful) throw HttpException(response)
            // The raw body string and the status code go to the parser together.
            TemplateResponseParser.parseSendResult(response.code(), response.body()?.string())
        } catch (throwable: Throwable) {
            state.value = state.value.copy(
                sending = false,
                sendError = PorQueFalhou.descrever(throwable, "enviar o template"),
            )
            return
        }
        when (res) {
            TemplateResult.Sent -> {
                state.value = state.value.copy(sending = false)
                viewModel.reloadLatest()
                onSent()
            }
            is TemplateResult.Failed -> {
                state.value = state.value.copy(sending = false, sendError = res.message)
            }
        }
    }
}
