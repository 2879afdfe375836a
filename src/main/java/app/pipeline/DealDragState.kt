package app.pipeline

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.albetro.feature.pipeline.Deal

/** The deal being dragged across the board, where it is (window coordinates) and its column's type. */
class DealDragState {
    var draggedDeal by mutableStateOf<Deal?>(null)
        private set
    var columnType by mutableStateOf<String?>(null)
        private set
    var position by mutableStateOf(Offset(0f, 0f))
        private set

    fun start(deal: Deal, type: String?, at: Offset) {
        draggedDeal = deal
        columnType = type
        position = at
    }

    fun moveBy(amount: Offset) {
        position += amount
    }

    fun reset() {
        draggedDeal = null
        columnType = null
    }
}

/** The badge on a won or lost deal's card. */
data class StageBadge(val emoji: String, val label: String, val color: Color)
