// Stand-in for two classes the minifier merged: CameraX's SafeCloseImageReaderProxy (androidx.camera is
// not served: it holds an image reader and closes it) and coil3's interceptor chain, whose suspend d(request)
// proceeds with the request (or the chain's own when null).
package D

import coil3.intercept.Interceptor
import coil3.request.ImageRequest

class f0_2 private constructor(private val reader: Any?, private val chain: Interceptor.Chain?) {
    constructor(reader: Any?) : this(reader, null)
    constructor(chain: Interceptor.Chain) : this(null, chain)

    suspend fun d(request: ImageRequest?): Any? {
        val c = chain ?: error("not an interceptor chain")
        return (if (request != null) c.withRequest(request) else c).proceed()
    }

    fun close() {
        (reader as? AutoCloseable)?.close()
    }
}
