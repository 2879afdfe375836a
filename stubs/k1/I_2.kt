// Stand-in for androidx.compose.ui.layout.MeasureResult: the real interface under this name; of()
// gives a real result under it.
package k1

import androidx.compose.ui.layout.MeasureResult

interface I_2 : MeasureResult {
    private class Wrapped(val real: MeasureResult) : I_2, MeasureResult by real

    companion object {
        @JvmStatic
        fun of(real: MeasureResult): I_2 = real as? I_2 ?: Wrapped(real)
    }
}
