package app.media

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import config.ApiDefaults

/** Guarda arquivos do servidor na pasta Downloads do aparelho, pelo gerenciador de downloads. */
object MediaSaver {
    /** Baixa [url] (relativa ao servidor, ou completa) como [fileName]; sem [url] não há o que baixar. */
    fun save(context: Context, url: String?, fileName: String, mimeType: String?) {
        if (url == null) return
        val full = if (url.startsWith("http")) url else ApiDefaults.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        val request = DownloadManager.Request(Uri.parse(full))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
