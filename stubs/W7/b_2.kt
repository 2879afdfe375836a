// Stands for okhttp3.internal.Util (okhttp 4): c checkOffsetAndCount, b checkDuration, d closeQuietly.
package W7

import java.io.Closeable
import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration
import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.closeQuietly

object b_2 {
    @JvmStatic fun c(arrayLength: Long, offset: Long, count: Long) = checkOffsetAndCount(arrayLength, offset, count)
    @JvmStatic fun b(name: String, duration: Long, unit: TimeUnit?): Int = checkDuration(name, duration, unit)
    @JvmStatic fun d(closeable: Closeable) = closeable.closeQuietly()
}
