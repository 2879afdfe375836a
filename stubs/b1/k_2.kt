// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (x, y), and HorizontalTo (x)
// in the form with one argument.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class k_2 private constructor(override val node: PathNode) : NodeStandIn {
    constructor(x: Float, y: Float) : this(PathNode.LineTo(x, y))
    constructor(x: Float) : this(PathNode.HorizontalTo(x))
}
