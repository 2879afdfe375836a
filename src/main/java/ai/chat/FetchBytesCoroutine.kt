/*
 * Loads bytes from a URL on the IO dispatcher, decoding data: URLs inline and downloading others
 * with OkHttp; any thrown error or non-2xx response yields null.
 */
package ai.chat

import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

private suspend fun fetchBytes(url: String): ByteArray? = withContext(Dispatchers.IO) {
    try {
        if (url.startsWith("data:", ignoreCase = true)) {
            val comma = url.indexOf(',')
            // A data: URL without a comma has no payload to decode.
            if (comma < 0) return@withContext null
            Base64.decode(url.substring(comma + 1), Base64.DEFAULT)
        } else {
            val request = Request.Builder().url(url).build()
            AiImageUi.emptyBody.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) null else resp.body?.bytes()
            }
        }
    } catch (e: Throwable) {
        null
    }
}
