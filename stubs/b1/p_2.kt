// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class p_2(dx: Float) : NodeStandIn {
    override val node: PathNode = PathNode.RelativeHorizontalTo(dx)
}
