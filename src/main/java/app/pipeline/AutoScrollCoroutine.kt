/*
 * Runs as a coroutine body during a drag, scrolling the list 22px every 16ms while the drag sits
 * within 64dp of either end of the range given by maxScroll; it returns as soon as dragState
 * reports no dragged item.
 */
package app.pipeline

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoScrollCoroutine(
    val dragState: DragDropState,
    val density: Density,
    val listState: LazyListState,
    val dragStartOffset: MutableState<Offset>,
    val maxScroll: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (dragState.draggedItem == null) {
            return
        }

        val threshold = with(density) {
            64.dp.toPx()
        }

        while (true) {
            if (dragState.draggedItem == null) {
                return
            }

            // drag position relative to the top of the list
            val delta = dragState.dragPosition.value.y - dragStartOffset.value.y

            // With density 2 the threshold is 128px; if maxScroll is 1000, a delta of 100 scrolls
            // up, 900 scrolls down and 500 does nothing, while a maxScroll of zero disables
            // scrolling.
            if (maxScroll.value > 0f) {
                if (delta < threshold) {
                    listState.scrollBy(-22f)
                } else if (delta > maxScroll.value - threshold) {
                    listState.scrollBy(22f)
                }
            }

            delay(16L)
        }
    }
}
