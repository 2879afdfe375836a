package app.chat.media

import android.content.Context
import app.albetro.feature.chat.ServerMessage
import app.media.MediaSaver

/**
 * Salva a mídia da mensagem ([ServerMessage.mediaPath] e
 * [ServerMessage.mediaMimeType]) via [MediaSaver].
 */
class SaveMessageMedia(
    private val context: Context,
    private val message: ServerMessage,
    private val savePath: String,
) {
    /**
     * The source path and mime type come from the message itself. Only the destination comes from
     * the caller.
     */
    suspend operator fun invoke() {
        MediaSaver.save(context, message.mediaPath, savePath, message.mediaMimeType)
    }
}
