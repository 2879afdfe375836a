/*
 * Keeps scrolling a LazyListState while listState reports a dragged item, and stops once the drag
 * ends. It measures the drag's x offset against an anchor and compares it with the viewport size.
 * It expects dragPosition and anchorPosition to hold Offset values and viewportSize to hold a
 * Number, and the casts throw otherwise.
 */
package app.albetro.ui5

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

// While an item is dragged, scrolls the row every 16 ms when the drag position is near either edge.
suspend fun AutoScrollEffect(
    listState: CredencialRosto,
    density: Density,
    scrollState: LazyListState,
    anchorPosition: MutableState<*>,
    viewportSize: MutableState<*>,
) {
    if (listState.draggedItem != null) {
        // The 64 dp edge zone is converted to pixels once, before the loop starts.
        val EDGE_PX = with(density) { 64.dp.toPx() }
        while (listState.draggedItem != null) {
            // Example at density 1: a drag x of 300 with an anchor x of 250 gives 50, which is
            // under 64, so the row scrolls back by 22 px.
            val top = (listState.dragPosition.value as Offset).x - (anchorPosition.value as Offset).x
            val h = (viewportSize.value as Number).toFloat()
            // A viewport size of zero or less skips scrolling but keeps the loop polling.
            if (h > 0f) {
                when {
                    top < EDGE_PX -> scrollState.scrollBy(-22f)
                    top > h - EDGE_PX -> scrollState.scrollBy(22f)
                }
            }
            delay(16)
        }
    }
}
