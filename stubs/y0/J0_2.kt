// Stand-in for material3's LocalContentColor (ContentColorKt): a is a local whose value is the current
// real content color, boxed in a V0.t_2.
package y0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object J0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<V0.t_2> =
        compositionLocalWithComputedDefaultOf { V0.t_2(LocalContentColor.currentValue.value.toLong()) }
}
