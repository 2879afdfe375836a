/*
 * Runs one pointer gesture over a menu entry and reports either a tap or a drag through
 * MenuDragState. Movement is summed until its distance exceeds touchSlop; then the entry becomes
 * the dragged item, and each later move updates the drag position and the hovered key. Release
 * calls onDrop after a drag, otherwise onClick.
 */
package app.dashboard.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

/**
 * Trata um gesto sobre um item: toque simples ou arraste depois de passar do [touchSlop].
 * Durante o arraste marca o item sob o dedo como alvo.
 */
internal suspend fun AwaitPointerEventScope.menuTabSelectionCollector(
    dragState: MenuDragState,
    item: KeyedItem,
    onDrop: () -> Unit,
    onClick: () -> Unit,
    touchSlop: Float,
    onDragStart: () -> Unit,
                                                                       ) {
    val down = awaitFirstDown(requireUnconsumed = false)
    // The item's itemBounds corner plus the local down point gives the drag start, so origin (100,
    // 40) and down (12, 8) start at (112, 48).
    val origin = dragState.itemBounds[item.key]?.topLeft ?: Offset.Zero
    var dragging = false
    var totalMove = Offset.Zero

    while (true) {
        // With no change, the gesture ends without calling either callback.
        val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull() ?: return
        if (!change.pressed) {
            (if (dragging) onDrop else onClick)()
            return
        }
        val delta = change.positionChange()
        totalMove += delta

        if (!dragging && totalMove.getDistance() > touchSlop) {
            val start = origin + down.position
            dragState.draggedItemState.value = item
            dragState.positionState.value = start
            dragState.hoverKeyState.value = null
            onDragStart()
            dragging = true
        }

        if (dragging) {
            val position = dragState.position + delta
            dragState.positionState.value = position
            val draggedKey = dragState.draggedKey
            // The first other entry whose bounds hold the point wins, and no match clears the
            // hover.
            val target = dragState.itemBounds.entries.firstOrNull { (key, bounds) ->
                key != draggedKey && bounds.contains(position)
            }
            dragState.hoverKeyState.value = target?.key
            change.consume()
        }
    }
}
