// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (the scope of the intrinsic measure
// calls of a layout node); it extends the real one. of() gives a real scope under this name.
package app.layout

import androidx.compose.ui.layout.IntrinsicMeasureScope

interface N_2 : IntrinsicMeasureScope {
    companion object {
        @JvmStatic
        fun of(real: IntrinsicMeasureScope): N_2 = real as? N_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: IntrinsicMeasureScope) : N_2, IntrinsicMeasureScope by real
}
