package app.pointer.input

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Stands for androidx.compose.ui.input.pointer.PointerEvent (a final class); it holds the real one in
 * event. The second argument (the internal event) is always null in the first commit.
 */
@Suppress("UNCHECKED_CAST")
class g_2(changes: List<*>, internalPointerEvent: Any?) {
    val event: PointerEvent = PointerEvent(changes as List<PointerInputChange>)
}
