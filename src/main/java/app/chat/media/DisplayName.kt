package app.chat.media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * O nome do arquivo escolhido, como o provedor o mostra (written from its callers: the chat's
 * attachment and document readers); null quando o provedor não o dá.
 */
fun getDisplayName(context: Context, uri: Uri): String? = runCatching {
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0)?.takeIf { nome -> nome.isNotBlank() } else null
    }
}.getOrNull()
