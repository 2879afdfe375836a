/*
 * Uploads an evidence file with UploadEvidenceAction on the IO dispatcher. The outcome is then
 * folded into the rejection held in owner.stateHolder. On success the returned attachment is
 * appended; on failure a described error is stored. Both paths clear attaching.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendEvidenceJob(
    private val caption: String,
    private val bytes: ByteArray,
    private val mimeType: String,
    private val fileName: String,
    private val owner: ChatAttachmentViewModel,
) {
    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                UploadEvidenceAction(mimeType, bytes, fileName, caption).run()
            }
        }
        // Read after the upload finishes, so the copy starts from the latest state.
        val state = owner.stateHolder.value
        // If rejection is null, it stays null and the upload result is dropped.
        owner.stateHolder.value =
            result.fold(
                onSuccess = { att ->
                    state.copy(
                        rejection =
                            state.rejection?.let { it.copy(attachments = it.attachments + att, attaching = false) },
                    )
                },
                onFailure = { e ->
                    state.copy(
                        rejection =
                            state.rejection?.let {
                                it.copy(attaching = false, error = PorQueFalhou.descrever(e, "enviar a evidência"))
                            },
                    )
                },
            )
    }
}
