// Stand-in for material3 TimePickerKt's selectorPos (internal there): q gives the centre of the dial's
// selector handle as a DpOffset packed in a long (x's dp float bits high, y's low), on the inner
// circle (69 dp) for afternoon hours of a 24-hour dial, else the outer one (101 dp), around the
// middle of the 256 dp dial.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package y0

import androidx.compose.material3.TimePickerSelectionMode
import kotlin.math.cos
import kotlin.math.sin

object X5_2 {
    @JvmStatic
    fun q(state: o_2): Long {
        val real = state.real
        val inner = real.is24hour && real.hour >= 12 && real.selection == TimePickerSelectionMode.Hour
        val length = if (inner) 69f else 101f
        val angle = (state.d.d() as Number).toFloat()
        val x = length * cos(angle) + 256f / 2
        val y = length * sin(angle) + 256f / 2
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}
