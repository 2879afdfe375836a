// Stand-in for material3's Switch ThumbNode (internal): o0 is its pressed flag, which resizes the thumb
// when it changes (the collector calls invalidateMeasurement).
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode

abstract class h4_2 : Modifier.Node(), LayoutModifierNode {
    @JvmField var o0: Boolean = false
}
