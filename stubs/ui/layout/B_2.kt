// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode, whose real
// implementation is also the PointerInputScope its handler runs in: holds the real node and is that
// scope; C hands a pointer event on (onPointerEvent), E a cancel (onCancelPointerInput).
package ui.layout

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.unit.IntSize

class B_2(@JvmField val real: SuspendingPointerInputModifierNode) : PointerInputScope by (real as PointerInputScope) {
    fun C(pointerEvent: g_2, pass: h_2, bounds: Long) =
        real.onPointerEvent(pointerEvent.real, pass.real, IntSize((bounds shr 32).toInt(), bounds.toInt()))

    fun E() = real.onCancelPointerInput()
}
