/*
 * Reads the chosen attachment's bytes, MIME type and display name, then passes them to
 * sendAttachment on the main dispatcher.
 */
package app.chat.media

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lê o anexo escolhido e o envia na main thread. */
internal suspend fun readAttachment(context: Context, uri: Uri, viewModel: ImageChatViewModel) {
    // A null stream or any open or read failure yields null bytes instead of throwing.
    val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
    // An unknown type or name falls back to a default rather than blocking the send.
    val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
    val fileName = getDisplayName(context, uri) ?: "anexo"
    // Without bytes nothing is sent and no error is shown.
    if (bytes != null) {
        withContext(Dispatchers.Main) {
            sendAttachment(viewModel, bytes, fileName, mimeType)
        }
    }
}
