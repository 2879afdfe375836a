/*
 * Turns a string into an in-memory OkHttp ResponseBody, builds the vector icon named
 * Filled.Autorenew, and hands out loggers by name. Two private nullable fields hold all the state:
 * the icon cache and the LoggerCache. Each one is created on first use and then reused by every
 * later call.
 */
package app.albetro.ui4

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import cache.LoggerCache
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

object RequestBodies {

    private var loggerCache: LoggerCache? = null

    /**
     * The charset comes from the given media type. UTF-8 is used when there is no media type or
     * when the media type names no charset.
     */
    fun String.toResponseBody(contentType: MediaType?): ResponseBody {
        var charset: java.nio.charset.Charset = Charsets.UTF_8
        var finalContentType: MediaType? = contentType
        if (contentType != null) {
            val resolved = contentType.charset()
            // When no charset is named, one is added: "text/plain" becomes "text/plain;
            // charset=utf-8". If that text cannot be parsed, the body reports a null content type.
            if (resolved != null) charset = resolved else finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
        }
        val buffer = okio.Buffer()
        // UTF-8 text is written straight into the buffer. Any other charset is encoded to a byte
        // array first and then copied in.
        if (charset == Charsets.UTF_8) {
            buffer.writeUtf8(this, 0, this.length)
        } else {
            val bytes = this.substring(0, this.length).toByteArray(charset)
            buffer.write(bytes, 0, bytes.size)
        }
        // The size is taken once, before the body is returned, so contentLength keeps this value
        // after the buffer has been read.
        val size = buffer.size
        return object : ResponseBody() {
            override fun contentType(): MediaType? = finalContentType
            override fun contentLength(): Long = size
            /**
             * The source is the buffer itself, and reading from an okio Buffer removes the bytes
             * it reads. The body can therefore be read through one time.
             */
            override fun source(): BufferedSource = buffer
        }
    }

    private var cachedAutorenewIcon: ImageVector? = null

    /**
     * The ImageVector is built on the first read, stored in cachedAutorenewIcon, and returned as
     * the same instance on every later read.
     */
    val autorenewIcon: ImageVector
    get() = cachedAutorenewIcon ?: run {
        val built = materialIcon(name = "Filled.Autorenew") {
            materialPath {
                moveTo(12f, 6f); verticalLineToRelative(3f); lineToRelative(4f, -4f); lineToRelative(-4f, -4f); verticalLineToRelative(3f)
                curveToRelative(-4.42f, 0f, -8f, 3.58f, -8f, 8f); curveToRelative(0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f); lineTo(6.7f, 14.8f)
                curveToRelative(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f); curveToRelative(0f, -3.31f, 2.69f, -6f, 6f, -6f)
                close()
                moveTo(18.76f, 7.74f); lineTo(17.3f, 9.2f); curveToRelative(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f); curveToRelative(0f, 3.31f, -2.69f, 6f, -6f, 6f)
                verticalLineToRelative(-3f); lineToRelative(-4f, 4f); lineToRelative(4f, 4f); verticalLineToRelative(-3f)
                curveToRelative(4.42f, 0f, 8f, -3.58f, 8f, -8f); curveToRelative(0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f); close()
            }
        }
        cachedAutorenewIcon = built
        built
    }

    /** Logger da biblioteca com firelog ligado, criado uma vez por nome e guardado no cache. */
    @Synchronized
    fun loggerFor(name: String): FirelogLogger {
        // Bits das propriedades obrigatorias ja definidas: 1 = enableFirelog, 2 = firelogEventType.
        val flags = ((0 or 1) or 2).toByte()
        if (flags.toInt() == 3) {
            val options = LoggerOptions(name, 1)
            // @Synchronized locks the RequestBodies object, while this block locks its Class
            // object. These are two separate monitors. Inside this block, the cache is created
            // once and shared by all names.
            val logger = synchronized(RequestBodies::class.java) {
                if (loggerCache == null) {
                    loggerCache = LoggerCache(1)
                }
                // The value the cache returns for these options is cast to FirelogLogger. Any
                // other type throws ClassCastException.
                loggerCache!!.get(options) as FirelogLogger
            }
            return logger
        }
        val missing = StringBuilder()
        if (flags.toInt() and 1 == 0) {
            missing.append(" enableFirelog")
        }
        if (flags.toInt() and 2 == 0) {
            missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:$missing")
    }
}
