// Stand-in for material3's AnalogTimePickerState (internal there): the real TimePickerState with the
// dial's current angle d (an animatable float in radians, from the hour, 0 pointing right).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package y0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.material3.TimePickerState
import kotlin.math.PI

@Suppress("UNCHECKED_CAST")
class o_2(@JvmField val real: TimePickerState) {
    @JvmField val d: a0.e_2 =
        a0.e_2(Animatable((2 * PI / 12).toFloat() * (real.hour % 12) - (PI / 2).toFloat()) as Animatable<Any?, AnimationVector>)
}
