package app.menu

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Tracks a single pointer gesture on a menu tab. Movement is summed after the first down, and once
 * it passes threshold the tab becomes the dragged tab in the shared PointerState. From then on,
 * dragPosition follows the finger and hoverKey names another tab whose bounds contain it. On
 * release, onExpand runs if dragging began, otherwise onCollapse. The fields are reset at the
 * start of each trackDrag call, so one instance can serve repeated gestures.
 */
class PointerDragTracker(
    private val menuState: PointerState,
    private val tab: ReceivingLoadAction,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val threshold: Float,
    private val onSettled: () -> Unit,
) {
    private var lastChange: PointerInputChange? = null
    private var savedOffset = Offset.Zero
    private var accumulatedOffset = Offset.Zero
    /** Já passou do limiar de arrasto; a partir daí a cápsula segue o dedo. */
    private var expanded = false

    suspend fun AwaitPointerEventScope.trackDrag() {
        val capsulas = menuState.tabBounds
        lastChange = awaitFirstDown()
        // Uses the value from the tab's bounds entry, or zero when no bounds are recorded for its
        // key.
        savedOffset = capsulas[tab.key]?.e() ?: Offset.Zero
        expanded = false
        accumulatedOffset = Offset.Zero
        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
            // An event with no changes returns at once, so neither onExpand nor onCollapse runs.
            val change = pointerEvent.changes.firstOrNull() ?: return
            if (!change.pressed) break
            val diff = change.positionChange()
            accumulatedOffset += diff
            // Compares the total distance moved. With threshold 10, moves of (6, 0) and then (0,
            // 9) reach about 10.8, so dragging begins on the second event.
            if (!expanded && accumulatedOffset.getDistance() > threshold) {
                // Posição inicial: canto da cápsula somado ao ponto do primeiro toque.
                val start = savedOffset + lastChange!!.position
                menuState.draggedTab.value = tab
                menuState.dragPosition.value = start
                menuState.hoverKey.value = null
                onSettled()
                expanded = true
            }
            if (expanded) {
                // Advances the position by this event's diff only, starting from the state's
                // current offset.
                val value = menuState.currentOffset() + diff
                menuState.dragPosition.value = value
                val base = menuState.currentKey()
                // Takes the first other tab whose bounds contain the position. The tab under
                // currentKey is skipped, and the result is null when nothing matches.
                val key = capsulas.entries.firstOrNull { (key, value2) ->
                    key != base && value2.contains(value)
                }?.key
                menuState.hoverKey.value = key
                // Consuming the change marks it as handled while dragging, so other handlers can
                // tell it was used.
                change.consume()
            }
        }
        (if (expanded) onExpand else onCollapse)()
    }
}
