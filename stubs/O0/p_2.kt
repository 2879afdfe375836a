@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.Modifier.Node (the node a modifier element creates): project nodes
// extend it, so they are real nodes. The real LayoutModifierNode.measure takes a value class, which
// a Java node can't implement, so its bridge to m1.w_2's e stands here and reaches the nodes that
// implement m1.w_2. C0 is onAttach (nodes override it), y0 the node's coroutineScope.
package O0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

abstract class p_2 : Modifier.Node() {
    open fun C0() {}
    override fun onAttach() = C0()
    fun y0(): kotlinx.coroutines.CoroutineScope = coroutineScope

    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        (this@p_2 as m1.w_2).e(k1.J_2(this), k1.G_2(measurable), constraints.value)
}
