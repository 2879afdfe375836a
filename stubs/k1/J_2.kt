// Stand-in for androidx.compose.ui.layout.MeasureScope: holds the real scope (and is one); n0 is
// roundToPx of a Dp, u0 and j0 are layout(width, height, alignmentLines, placementBlock).
package k1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class J_2(@JvmField val real: MeasureScope) : MeasureScope by real {
    fun n0(dp: Float): Int = real.run { Dp(dp).roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun u0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): I_2 {
        val block = placementBlock as Function1<Placeable.PlacementScope, Any?>
        return I_2.of(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { block(this) })
    }

    fun j0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): I_2 =
        u0(width, height, alignmentLines, placementBlock)
}
