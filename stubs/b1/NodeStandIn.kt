// Shared part of the stand-ins for androidx.compose.ui.graphics.vector.PathNode's classes (b1.l_2,
// b1.o_2 ...): each holds the real node; nodes() turns a list of them (or of real nodes) into the
// real list.
package b1

import androidx.compose.ui.graphics.vector.PathNode

interface NodeStandIn {
    val node: PathNode

    companion object {
        @JvmStatic
        fun nodes(list: List<*>): List<PathNode> = list.map { if (it is NodeStandIn) it.node else it as PathNode }
    }
}
