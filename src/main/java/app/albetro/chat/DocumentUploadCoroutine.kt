/*
 * Reads all bytes behind a URI and passes them, with a display name and MIME type, to the sender
 * on the main thread.
 */
package app.albetro.chat

import android.content.Context
import android.net.Uri
import app.chat.media.getDisplayName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun documentUploadcoroutine(context: Context, uri: Uri, sender: (ByteArray, String, String) -> Unit) {
    val bytes = runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
    // A failed read, a null stream or an empty file ends here without calling the sender.
    if (bytes != null && bytes.isNotEmpty()) {
        val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val name = getDisplayName(context, uri) ?: "documento"
        withContext(Dispatchers.Main) {
            sender(bytes, name, mime)
        }
    }
}
