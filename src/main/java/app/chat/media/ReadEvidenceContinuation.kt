/*
 * Reads a picked content URI's bytes, MIME type and display name, then passes them to
 * attachEvidence on the main thread.
 */
package app.chat.media

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.readEvidenceContinuation(
    context: Context,
    uri: Uri,
    viewModel: ImageChatViewModel,
) {
    // A stream that fails or cannot be opened leaves bytes null, and null is still passed on.
    val bytes = runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    val name = getDisplayName(context, uri) ?: "evidencia"
    withContext(Dispatchers.Main) {
        attachEvidence(viewModel, name, mime, bytes)
    }
}
