// Stands for okhttp3.internal.Util (okhttp 4): c checkOffsetAndCount, d closeQuietly, e UTC.
package U7

import java.io.Closeable
import java.util.TimeZone
import okhttp3.internal.UTC
import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.closeQuietly

object b_2 {
    @JvmField val e: TimeZone = UTC
    @JvmStatic fun c(arrayLength: Long, offset: Long, count: Long) = checkOffsetAndCount(arrayLength, offset, count)
    @JvmStatic fun d(closeable: Closeable) = closeable.closeQuietly()
}
