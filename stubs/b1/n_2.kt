// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class n_2(rx: Float, ry: Float, large: Boolean, positive: Boolean, dx: Float, dy: Float) : NodeStandIn {
    /**
     * theta is fixed at 0f here, where the real RelativeArcTo takes it as its third argument.
     */
    override val node: PathNode = PathNode.RelativeArcTo(rx, ry, 0f, large, positive, dx, dy)
}
