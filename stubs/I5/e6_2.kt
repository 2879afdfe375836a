// Stands for androidx.compose.ui.unit.TextUnitKt (the sp extensions), as packed TextUnit longs; f is the
// text that a size-only Text call shows, handed on unchanged.
package I5

import androidx.compose.ui.unit.sp
import y0.packed

object e6_2 {
    /** Int.sp */
    @JvmStatic fun h(value: Int): Long = packed(value.sp)

    /** Double.sp */
    @JvmStatic fun g(value: Double): Long = packed(value.sp)

    @JvmStatic fun f(text: String): String = text
}
