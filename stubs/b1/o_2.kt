// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo, and RelativeArcTo in
// the form with two flags.
package b1

import androidx.compose.ui.graphics.vector.PathNode

class o_2 private constructor(override val node: PathNode) : NodeStandIn {
    constructor(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
        this(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    constructor(rx: Float, ry: Float, large: Boolean, positive: Boolean, dx: Float, dy: Float) :
        this(PathNode.RelativeArcTo(rx, ry, 0f, large, positive, dx, dy))
}
