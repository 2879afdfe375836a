@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.node.DelegatingNode: K0 is delegate(node). The real
// onPointerEvent and measure take value classes, which a Java node can't implement, so the bridges
// of m1.k0_2 (to C) and m1.w_2 (to e) stand here, and reach the node when it implements them.
package m1

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

abstract class n_2 : DelegatingNode() {
    fun K0(node: Any): Any = delegate(if (node is ui.layout.B_2) node.real else node as DelegatableNode)

    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        (this as k0_2).C(ui.layout.g_2(pointerEvent), ui.layout.h_2(pass), (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        (this@n_2 as w_2).e(k1.J_2(this), k1.G_2(measurable), constraints.value)
}
