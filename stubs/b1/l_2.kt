// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class l_2(x: Float, y: Float) : NodeStandIn {
    override val node: PathNode = PathNode.MoveTo(x, y)
}
