package app.chat.media

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lê os bytes da URI escolhida e os entrega ao [callback] na thread principal,
 * junto com o nome e o MIME. MIME default "application/octet-stream" quando o
 * provider não devolve o tipo; nome default "documento". Se a leitura falhar
 * ou o conteúdo vier vazio, o callback não é chamado.
 */
internal fun UploadDocumentUri(
    context: Context,
    uri: Uri,
    callback: (ByteArray, String, String) -> Unit,
): suspend CoroutineScope.() -> Unit = upload@{
    // Exceptions and a null stream both end as null, which skips the callback.
    val bytes = runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
    if (bytes == null || bytes.isEmpty()) return@upload
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    val nome = getDisplayName(context, uri) ?: "documento"
    // Only the callback runs on the main thread; reading and lookups stay on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) { callback(bytes, nome, mime) }
}
