// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class r_2(dx: Float, dy: Float) : NodeStandIn {
    override val node: PathNode = PathNode.RelativeMoveTo(dx, dy)
}
