/*
 * Fetches the 24-hour WhatsApp window for a conversation and stores either the window or a
 * described error in the chat-window state. Each fetch carries the request id it started with.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class FetchChatWindow(
    private val viewModel: ChatWindowViewModel,
    private val conversationId: Int,
    private val requestId: Int,
) {
    suspend fun load() {
        val result = runCatching { ApiClient.chat.getChatWindow(conversationId) }
        result.fold(
            { janela ->
                if (requestId != viewModel.requestCounter) {
                    return
                }
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    janela = janela,
                    janelaError = null,
                )
            },
            { erro ->
                if (requestId != viewModel.requestCounter) {
                    return
                }
                // A failure keeps any window already stored and only sets the error.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    janelaError = PorQueFalhou.descrever(erro, "consultar a janela de 24 h do WhatsApp"),
                )
            },
        )
    }
}
