// Stand-in for androidx.compose.ui.layout.Measurable: holds the real one; w and p measure (p the
// form some callers use), o/m the min/max intrinsic width, c/W the min/max intrinsic height. Built from an
// IntrinsicMeasurable (a node's intrinsic calls), it answers the intrinsics only.
package k1

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class G_2(@JvmField val real: Measurable) : Measurable by real {
    constructor(intrinsic: IntrinsicMeasurable) : this(intrinsic as? Measurable ?: IntrinsicOnly(intrinsic))

    fun w(constraints: Long): T_2 = T_2(real.measure(Constraints(constraints)))
    fun p(constraints: Long): T_2 = w(constraints)
    fun o(height: Int): Int = real.minIntrinsicWidth(height)
    fun m(height: Int): Int = real.maxIntrinsicWidth(height)
    fun c(width: Int): Int = real.minIntrinsicHeight(width)
    fun W(width: Int): Int = real.maxIntrinsicHeight(width)

    private class IntrinsicOnly(val real: IntrinsicMeasurable) : Measurable, IntrinsicMeasurable by real {
        override fun measure(constraints: Constraints): Placeable = error("An intrinsic measurable is not measured")
    }
}
