@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

// Stands for ui's NodeCoordinator (internal there), read when it is wrapped: J0 is its tail node (l0
// whether it is attached), b0 its size (packed IntSize) and N(offset) localToRoot (packed Offsets).
package m1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator

class t_2(@JvmField val real: NodeCoordinator) {
    class Tail(@JvmField val l0: Boolean)

    @JvmField val J0: Tail = Tail(real.tail.isAttached)
    @JvmField val b0: Long = real.size.packedValue

    fun N(offset: Long): Long = real.localToRoot(Offset(offset)).packedValue
}
