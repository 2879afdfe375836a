// Stand-in for androidx.compose.ui.layout.Remeasurement (which the real LayoutNode implements):
// the real interface under this name; k() is forceRemeasure.
package app.layout

import androidx.compose.ui.layout.Remeasurement

interface D_2 : Remeasurement {
    fun k() = forceRemeasure()

    private class Wrapped(val real: Remeasurement) : D_2, Remeasurement by real

    companion object {
        @JvmStatic
        fun of(real: Remeasurement): D_2 = real as? D_2 ?: Wrapped(real)
    }
}
