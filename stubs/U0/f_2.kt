// Stand-in for androidx.compose.ui.geometry.Size boxed (a is the packed value: width's float bits
// in the high word, height's in the low), with the value class's statics on packed longs: height
// (b), minDimension (c), width (d).
package U0

import androidx.compose.ui.geometry.Size
import kotlin.math.absoluteValue

class f_2(@JvmField val a: Long) {
    val size: Size get() = Size(d(a), b(a))

    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = size.toString()

    companion object {
        @JvmStatic fun b(size: Long): Float = Float.fromBits((size and 0xFFFF_FFFFL).toInt())

        @JvmStatic fun c(size: Long): Float = minOf(d(size).absoluteValue, b(size).absoluteValue)

        @JvmStatic fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())
    }
}
