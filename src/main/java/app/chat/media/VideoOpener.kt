package app.chat.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.albetro.feature.chat.ServerMessage
import kotlinx.coroutines.CoroutineScope
import app.media.MediaSaver

// Salva a mídia do vídeo localmente e abre o arquivo no player externo do
// sistema; se nenhum app aceitar o tipo "video/*", tenta abrir só pela URI.
internal fun VideoOpener(context: Context, message: ServerMessage): suspend CoroutineScope.() -> Unit = {
    val local = MediaSaver.saveMedia(message.mediaPath)
    runCatching {
        // This throws when no app handles the intent, which triggers the fallback.
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(local), "video/*")
            },
        )
    }.onFailure {
        runCatching {
            // The second try has no MIME type, and its failure is dropped.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(local)))
        }
    }
}
