/*
 * Lays out the board's columns as items of the enclosing lazy list: one full-height
 * PipelineColumnView per column, with 12 dp after it. Every argument except the column is passed
 * straight through, so all columns share one drag state, one selection set and one read-only flag.
 */
package app.pipeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn

internal fun LazyListScope.pipelineColumnsContent(columns: List<PipelineColumn>, activeColumn: PipelineColumn, dragState: DealDragState, onAddDeal: (Long) -> Unit, onOpenDeal: (Long) -> Unit, onRequestMove: (Deal, PipelineColumn) -> Unit, readOnly: Boolean, selectedDealIds: Set<Long>, onDragEnded: (Long) -> Unit) {
        // Keying by column id keeps each item's state with its column when the list is reordered,
        // as moveColumn does.
        items(
        items = columns,
        key = { it.id }
    ) { column ->
        Box(modifier = Modifier.fillMaxHeight()) {
            // onAddDeal is wrapped so that the column's id is bound here and the view's callback
            // takes no argument.
            PipelineColumnView(
                column = column,
                activeColumn = activeColumn,
                dragState = dragState,
                onAddDeal = { onAddDeal(column.id) },
                onOpenDeal = onOpenDeal,
                onRequestMove = onRequestMove,
                readOnly = readOnly,
                selectedDealIds = selectedDealIds,
                onDragEnded = onDragEnded,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 12.dp)
            )
        }
    }
}
