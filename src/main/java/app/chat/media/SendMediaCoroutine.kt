/*
 * Sends one media file for the conversation and reports the outcome through state, eventChannel
 * and onComplete. The upload runs on Dispatchers.IO, and a thrown error is kept rather than
 * rethrown. isSending is then cleared, and both signals receive the same boolean.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.sendMediaCoroutine(
        bytes: ByteArray,
        name: String,
        mime: String,
        caption: String?,
        onComplete: (Boolean) -> Unit,
    ) {
        stateHolder.value = stateHolder.value.copy(isSending = true)
        var error: Throwable? = null
        try {
            withContext(Dispatchers.IO) {
                SendWhatsAppMedia(mime, name, bytes, conversationId, lastError, caption)()
            }
        } catch (thrown: Throwable) {
            error = thrown
        }
        // Success triggers syncMessages instead of inserting the message locally.
        if (error == null) {
            ChatViewModel.syncMessages(this)
        } else {
            stateHolder.value = stateHolder.value.copy(error = PorQueFalhou.descrever(error, "enviar a mídia"))
        }
        stateHolder.value = stateHolder.value.copy(isSending = false)
        eventChannel.tryEmit(error == null)
        onComplete(error == null)
    }
