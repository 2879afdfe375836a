package imaging

import coil.size.Dimension as v_2
import okhttp3.Headers
import coil.size.Dimension.Pixels as a_2
import coil.size.Scale
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable

object MediaUtils {
    /**
     * The list is empty despite capacity 20, so headersOf receives an array of length zero.
     */
    val emptyHeaders: Headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())
    val hardwareBitmapConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    /** Fecha ignorando exceções verificadas; exceções de runtime ainda sobem. */
    fun closeQuietly(closeable: Closeable) {
        // RuntimeException is caught first so the broader Exception clause cannot swallow it.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /** Tipo MIME pela extensão do último segmento da URL, sem fragmento nem query. */
    fun mimeTypeFromUrl(map: MimeTypeMap, url: String?): String? {
        if (url != null && !url.isBlank()) {
            // For example, "a/b.png?x=1#top" becomes "a/b.png", and the extension looked up is
            // "png".
            val path = url.substringBefore('#').substringBefore('?')
            return map.getMimeTypeFromExtension(path.substringAfterLast('/').substringAfterLast('.', ""))
        }
        return null
    }

    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"

    /** Pixels da dimensão; sem valor fixo, usa o extremo que corresponde à escala. */
    fun toPx(dimension: v_2, scale: Scale): Int =
        if (dimension is a_2) {
            dimension.px
        } else {
            // Ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE. Any other ordinal
            // throws.
            when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
}
