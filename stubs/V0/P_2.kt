// Stand-in for androidx.compose.ui.graphics.Shape: it extends the real one; e is createOutline with
// the size as a packed long; of() gives a real shape under this name.
package V0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface P_2 : Shape {
    fun e(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(Size(U0.f_2.d(size), U0.f_2.b(size)), layoutDirection, density)

    companion object {
        @JvmStatic
        fun of(real: Shape): P_2 = real as? P_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: Shape) : P_2, Shape by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
