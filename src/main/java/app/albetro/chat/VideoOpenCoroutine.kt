/*
 * Opens a message's media URL in an external viewer, first typed as video, then with the bare URL
 * if that start fails.
 */
package app.albetro.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.albetro.feature.chat.ServerMessage
import app.chat.media.toMediaUrl

suspend fun videoOpenCoroutine(context: Context, message: ServerMessage) {
    val path = toMediaUrl(message.mediaPath)
    val intent = Intent(Intent.ACTION_VIEW)
    // Any exception, not only a missing handler, triggers the untyped retry, whose own failure is
    // ignored.
    runCatching {
        intent.setDataAndType(Uri.parse(path), "video/*")
        context.startActivity(intent)
    }.onFailure {
        // Sem app para "video/*": tenta abrir só pela URL
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path))) }
    }
}
