// Stand-in for androidx.compose.ui.Alignment.Horizontal (Start, CenterHorizontally, End).
package O0

import androidx.compose.ui.Alignment

open class g_2(val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    /**
     * Unlike the library's alignments, this never equals an unwrapped Alignment.Horizontal.
     */
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
