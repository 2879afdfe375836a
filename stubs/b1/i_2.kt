// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (b).
package b1

import androidx.compose.ui.graphics.vector.PathNode

object i_2 : NodeStandIn {
    override val node: PathNode = PathNode.Close

    @JvmField val b: i_2 = this
}
