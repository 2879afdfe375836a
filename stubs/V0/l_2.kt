// Stand-in for androidx.compose.ui.graphics.ColorFilter (real is the real filter).
package V0

import androidx.compose.ui.graphics.ColorFilter

class l_2(val real: ColorFilter) {
    override fun equals(other: Any?): Boolean = other is l_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
