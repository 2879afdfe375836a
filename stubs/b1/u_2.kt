// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class u_2(y: Float) : NodeStandIn {
    override val node: PathNode = PathNode.VerticalTo(y)
}
