// Stand-in for androidx.compose.ui.geometry.Rect (real is the real rect): e is topLeft, packed as
// an Offset.
package U0

import androidx.compose.ui.geometry.Rect

class d_2(val real: Rect) {
    fun e(): Long = c_2.pack(real.left, real.top)

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
