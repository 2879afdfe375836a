// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a(handler) is
// SuspendingPointerInputModifierNode(handler), the handler a suspend function of the PointerInputScope.
package ui.layout

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import kotlin.coroutines.Continuation

object v_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(handler: Function2<*, Continuation<*>, *>): B_2 {
        val block = handler as suspend PointerInputScope.() -> Unit
        return B_2(SuspendingPointerInputModifierNode { block() })
    }
}
