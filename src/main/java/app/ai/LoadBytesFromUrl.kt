/*
 * Turns an image URL into bytes. Data URIs are Base64-decoded locally, other URLs are fetched over
 * HTTP, and any failure yields null.
 */
package app.ai

import android.util.Base64
import okhttp3.Request

/** Baixa (ou decodifica um data: URI) os bytes de uma imagem gerada. */
class LoadBytesFromUrl(private val url: String) {
    suspend operator fun invoke(): ByteArray? = try {
        if (url.startsWith("data:", ignoreCase = true)) {
            val comma = url.indexOf(',')
            // Everything after the first comma is the payload; a data URI with no comma gives
            // null.
            if (comma < 0) null else Base64.decode(url.substring(comma + 1), Base64.DEFAULT)
        } else {
            val request = Request.Builder().url(url).build()
            // execute blocks the calling thread, use closes the response, and a non-2xx status
            // gives null.
            ImageActions.client.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.bytes() else null
            }
        }
    } catch (t: Throwable) {
        null
    }
}
