// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class j_2(x: Float) : NodeStandIn {
    override val node: PathNode = PathNode.HorizontalTo(x)
}
