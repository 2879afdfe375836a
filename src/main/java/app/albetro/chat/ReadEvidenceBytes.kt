/*
 * Reads the bytes, MIME type and display name of a content URI, then calls UploadEvidence on the
 * main dispatcher. If the read fails, null bytes are passed on instead of the call being aborted.
 */
package app.albetro.chat

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun readEvidenceBytes(
    context: Context,
    uri: Uri,
    vm: ChatAttachmentViewModel
) {
    val bytes = runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    val name = ChatUtils.getDisplayName(context, uri) ?: "evidencia"
    withContext(Dispatchers.Main) {
        UploadEvidence(name, mime, vm, bytes)
    }
}
