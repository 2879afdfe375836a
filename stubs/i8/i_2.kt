// Stand-in for okio.Buffer: c0 writeByte, i0 writeUtf8, J readByteArray(byteCount), Z size; real is the
// real buffer.
package i8

import okio.Buffer

class i_2 {
    @JvmField val real = Buffer()

    fun c0(b: Int): i_2 = apply { real.writeByte(b) }
    fun i0(string: String): i_2 = apply { real.writeUtf8(string) }
    fun J(byteCount: Long): ByteArray = real.readByteArray(byteCount)
    val Z: Long get() = real.size
}
