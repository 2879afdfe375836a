// Stands for okhttp3.internal.http2.Http2Reader (okhttp 4, holds the real one): b is nextFrame(requireSettings,
// handler); closing closes the real reader.
package a8

import java.io.Closeable
import okhttp3.internal.http2.Http2Reader

class s_2(@JvmField val real: Http2Reader) : Closeable by real {
    fun b(requireSettings: Boolean, handler: Any): Boolean = real.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
