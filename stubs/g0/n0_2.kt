// Stand-in for androidx.compose.foundation.layout.PaddingValues: c is calculateTopPadding, b
// calculateLeftPadding, as Dp values in floats; of() gives a real PaddingValues under this name.
package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

interface n0_2 : PaddingValues {
    fun c(): Float = calculateTopPadding().value

    fun b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    companion object {
        @JvmStatic
        fun of(real: PaddingValues): n0_2 = real as? n0_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: PaddingValues) : n0_2, PaddingValues by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
