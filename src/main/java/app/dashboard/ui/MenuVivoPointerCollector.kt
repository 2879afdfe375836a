package app.dashboard.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** Trata cada gesto sobre o item com o limiar de arraste do sistema. */
internal suspend fun PointerInputScope.menuVivoPointerCollector(
    dragState: MenuDragState,
    item: KeyedItem,
    onDrop: () -> Unit,
    onClick: () -> Unit,
    onDragStart: () -> Unit,
                                                                       ) {
    // The slop is read once, for every gesture.
    val touchSlop = viewConfiguration.touchSlop
    // The collector restarts for each new gesture, after all pointers lift.
    awaitEachGesture {
        menuTabSelectionCollector(dragState, item, onDrop, onClick, touchSlop, onDragStart)
    }
}
