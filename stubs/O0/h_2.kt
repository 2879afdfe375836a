// Stand-in for androidx.compose.ui.Alignment.Vertical (Top, CenterVertically, Bottom).
package O0

import androidx.compose.ui.Alignment

open class h_2(val real: Alignment.Vertical) : Alignment.Vertical by real {
    /**
     * Unlike the library's alignments, this never equals an unwrapped Alignment.Vertical.
     */
    override fun equals(other: Any?): Boolean = other is h_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
