// Stand-in for androidx.compose.ui.geometry.Offset boxed (a is the packed value: x's float bits
// in the high word, y's in the low), with the value class's statics on packed longs: x (e), y (f),
// plus (h).
package U0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    val offset: Offset get() = Offset(e(a), f(a))

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = offset.toString()

    companion object {
        @JvmStatic fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic fun f(offset: Long): Float = Float.fromBits((offset and 0xFFFF_FFFFL).toInt())

        @JvmStatic fun h(offset: Long, other: Long): Long = pack(e(offset) + e(other), f(offset) + f(other))

        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}
