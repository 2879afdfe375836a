// Stand-in for okio.Buffer.UnsafeCursor: holds the real cursor; Y is its buffer, c0 offset, d0 data,
// e0 start, f0 end, and c(offset) is seek(offset).
package k8

import okio.Buffer

class g_2(@JvmField val real: Buffer.UnsafeCursor = Buffer.UnsafeCursor()) {
    val Y: Buffer? get() = real.buffer
    val c0: Long get() = real.offset
    val d0: ByteArray? get() = real.data
    val e0: Int get() = real.start
    val f0: Int get() = real.end

    fun c(offset: Long): Int = real.seek(offset)
}
