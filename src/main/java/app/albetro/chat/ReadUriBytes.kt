/*
 * Reads a content URI and, when the read succeeds and chatId is set, sends the bytes as a chat
 * attachment through sendWithProgress. If the read fails or chatId is null, nothing is sent and
 * the state is not touched.
 */
package app.albetro.chat

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun readUriBytes(
    context: Context,
    uri: Uri,
    viewModel: ChatAttachmentViewModel
) {
    val bytes = runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    val name = ChatUtils.getDisplayName(context, uri) ?: "anexo"
    if (bytes != null) withContext(Dispatchers.Main) {
        viewModel.chatId?.let { cid ->
            val receiver = viewModel.stateHolder.value.receiver
                ?: (if (viewModel.stateHolder.value.claim?.stage == "dispute" ||
                    viewModel.stateHolder.value.claim?.stage == "recontact")
                    "mediator" else "complainant")
            viewModel.sendWithProgress("enviar o anexo") {
                RequestCall(cid,bytes,name,mime, receiver)
            }
        }
    }
}
