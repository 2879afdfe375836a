// Stand-in for androidx.compose.material3.SheetState: holds the real state; c.j.d() reads the sheet's
// offset (its anchored draggable state's offset, NaN before the first layout).
package y0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class n4_2(@JvmField val real: SheetState) {
    @JvmField val c: Draggable = Draggable()

    inner class Draggable {
        @JvmField val j: Offset = Offset()
    }

    inner class Offset {
        fun d(): Float = try {
            real.requireOffset()
        } catch (e: IllegalStateException) {
            Float.NaN
        }
    }
}
