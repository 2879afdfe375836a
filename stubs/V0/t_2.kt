// Stand-in for androidx.compose.ui.graphics.Color boxed (a is the packed value), with the
// Color.Companion colors as packed longs (b Black, d White, g Transparent, h Unspecified) and
// copy(alpha) (c).
package V0

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = color.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Transparent.value.toLong()
        @JvmField val h: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
