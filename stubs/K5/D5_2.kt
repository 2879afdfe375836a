// Stands for androidx.compose.ui.unit.TextUnitKt (the sp extensions), as packed TextUnit longs.
package K5

import androidx.compose.ui.unit.sp
import y0.packed

object D5_2 {
    /** Int.sp */
    @JvmStatic fun e(value: Int): Long = packed(value.sp)

    /** Double.sp */
    @JvmStatic fun d(value: Double): Long = packed(value.sp)
}
