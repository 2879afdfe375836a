// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class t_2(dy: Float) : NodeStandIn {
    override val node: PathNode = PathNode.RelativeVerticalTo(dy)
}
