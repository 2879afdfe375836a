package app.dashboard.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * O arraste de uma entrada do menu: a entrada arrastada, o ponto do dedo (em coordenadas da raiz),
 * a entrada sob ele e os limites de cada entrada, por chave.
 */
class MenuDragState {
    val draggedItemState = mutableStateOf<KeyedItem?>(null)
    val positionState = mutableStateOf(Offset.Zero)
    val hoverKeyState = mutableStateOf<String?>(null)
    val itemBounds = mutableMapOf<String, Rect>()

    val position: Offset get() = positionState.value
    val draggedKey: String? get() = draggedItemState.value?.key

    fun updateBounds(key: String, bounds: Rect) { itemBounds[key] = bounds }

    fun clear() {
        draggedItemState.value = null
        hoverKeyState.value = null
    }

    // Os nomes com que a tela do menu (NavMenuKt) os lê.
    val dragged: State<KeyedItem?> get() = draggedItemState
    val pointer: State<Offset> get() = positionState
    val targetKey: State<String?> get() = hoverKeyState
}

typealias DragState = MenuDragState
