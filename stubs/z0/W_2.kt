// Stand-in for androidx.compose.foundation.layout.MutableWindowInsets: window insets read from the
// snapshot state a, which the code sets.
package z0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class W_2(initialInsets: WindowInsets = WindowInsets(0, 0, 0, 0)) : WindowInsets {
    @JvmField val a: MutableState<WindowInsets> = mutableStateOf(initialInsets)

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = a.value.getLeft(density, layoutDirection)
    override fun getTop(density: Density): Int = a.value.getTop(density)
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = a.value.getRight(density, layoutDirection)
    override fun getBottom(density: Density): Int = a.value.getBottom(density)
}
