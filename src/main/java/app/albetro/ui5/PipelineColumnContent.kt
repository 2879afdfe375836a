/*
 * Supplies one pipeline column's deals to a lazy list. Invoking the object with a LazyListScope
 * emits one PipelineDealItem per deal. The column, the drag state, the selection data and the
 * callbacks are passed through unchanged, so each card reports clicks, long presses, moves and
 * selection toggles back to whoever built this content.
 */
package app.albetro.ui5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn

/** Deals of one pipeline column, as LazyColumn content. */
class PipelineColumnContent(
    private val items: ArrayList<Deal>,
    private val column: PipelineColumn,
    private val dragState: DealDragState,
    private val onDealClick: Function1<Deal, Any?>,
    private val onDealLongPress: Function1<Deal, Any?>,
    private val onMoveDeal: Function2<Deal, Int, Unit>,
    private val selectionMode: Boolean,
    private val selectedIds: Set<Int>,
    private val onToggleSelected: Function1<Int, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Keying by deal.id lets each card keep its state when deals move or are removed; the keys
        // must be unique, so two deals with the same id in items are not allowed.
        scope.items(items, key = { deal -> deal.id }) { deal ->
            PipelineDealItem(
                deal,
                column,
                dragState,
                onDealClick,
                onDealLongPress,
                onMoveDeal,
                selectionMode,
                selectedIds,
                onToggleSelected
            )
        }
    }
}
