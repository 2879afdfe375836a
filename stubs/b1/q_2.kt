// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (dx, dy), and
// RelativeHorizontalTo (dx) in the form with one argument.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class q_2 private constructor(override val node: PathNode) : NodeStandIn {
    constructor(dx: Float, dy: Float) : this(PathNode.RelativeLineTo(dx, dy))
    constructor(dx: Float) : this(PathNode.RelativeHorizontalTo(dx))
}
