/*
 * Uploads an attachment with SendChatAttachment on the IO dispatcher, passing the conversationId
 * and lastQuery as the fallback channel. Afterwards it refreshes the messages or stores a
 * described error. It then clears isSending, emits the outcome on sendResults, and passes the same
 * Boolean to the callback.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMediaJob(
    private val viewModel: ChatHistoryViewModel,
    private val callback: (Any?) -> Unit,
    private val bytes: ByteArray,
    private val fileName: String,
    private val mimeType: String,
    private val caption: String,
) {
    suspend fun run() {
        viewModel.state.value = viewModel.state.value.copy(isSending = true)
        val result =
            runCatching {
                withContext(Dispatchers.IO) {
                    SendChatAttachment(
                        bytes = bytes,
                        fileName = fileName,
                        mimeType = mimeType,
                        threadId = viewModel.conversationId,
                        fallbackChannel = viewModel.lastQuery,
                        caption = caption,
                    ).run()
                }
            }
        // Success here only means no exception was thrown. The response content is not checked,
        // unlike in the location job.
        val enviado = result.isSuccess
        result.onSuccess { ChatHistoryViewModel.refreshMessages(viewModel) }
        result.onFailure { e ->
            viewModel.state.value = viewModel.state.value.copy(error = PorQueFalhou.descrever(e, "enviar a mídia"))
        }
        // Cleared on either path, after the refresh or the error.
        viewModel.state.value = viewModel.state.value.copy(isSending = false)
        // Sinaliza se o envio foi confirmado.
        viewModel.sendResults.tryEmit(enviado)
        // The callback gets the same Boolean. A ComposeCallback of kind 1 clears the draft when it
        // is true.
        callback(enviado)
    }
}
