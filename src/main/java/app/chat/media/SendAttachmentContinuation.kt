/*
 * Uploads an attachment to a conversation through sendMediaJob on the IO dispatcher, then returns
 * a fixed confirmation text.
 */
package app.chat.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendAttachmentContinuation(
    conversationId: String,
    bytes: ByteArray,
    fileName: String,
    mimeType: String,
    note: String,
): String {
    withContext(Dispatchers.IO) {
        sendMediaJob(
            filename = fileName,
            content = bytes,
            mimeType = mimeType,
            caption = note,
            audioDurationSeconds = null,
            conversationId = conversationId,
        )
    }
    // This line runs only if sendMediaJob returns without throwing.
    return "Anexo enviado"
}
