// Stand-in for androidx.compose.ui.layout.Measurable: holds the real one; w and p measure (p the
// form some callers use), o/m the min/max intrinsic width, c/W the min/max intrinsic height.
package k1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class G_2(@JvmField val real: Measurable) : Measurable by real {
    fun w(constraints: Long): T_2 = T_2(real.measure(Constraints(constraints)))
    fun p(constraints: Long): T_2 = w(constraints)
    fun o(height: Int): Int = real.minIntrinsicWidth(height)
    fun m(height: Int): Int = real.maxIntrinsicWidth(height)
    fun c(width: Int): Int = real.minIntrinsicHeight(width)
    fun W(width: Int): Int = real.maxIntrinsicHeight(width)
}
