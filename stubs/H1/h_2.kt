// Stand-in for androidx.compose.ui.unit.IntSize boxed (a is the packed value: width in the high
// word, height in the low).
package H1

import androidx.compose.ui.unit.IntSize

class h_2(@JvmField val a: Long) {
    val size: IntSize get() = IntSize((a shr 32).toInt(), a.toInt())
    override fun equals(other: Any?): Boolean = other is h_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = size.toString()
}
