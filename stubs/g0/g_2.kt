// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical; of() wraps a real one.
package g0

import androidx.compose.foundation.layout.Arrangement

interface g_2 : Arrangement.Vertical {
    companion object {
        @JvmStatic
        fun of(real: Arrangement.Vertical): g_2 = real as? g_2 ?: VerticalArrangement(real)
    }
}

private class VerticalArrangement(val real: Arrangement.Vertical) : g_2, Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalArrangement && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
