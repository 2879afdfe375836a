/*
 * Fills a lazy list with one item per pipeline column, keyed by column id, followed by a trailing
 * button item; every constructor value except showNewColumnDialog is forwarded unchanged to
 * PipelineColumnItem.
 */
package app.pipeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.board.BoardLayout

class ListContentBuilder(
    val uiState: MutableState<PipelineUiState>,
    val columnWidth: Float,
    val draggingDealId: Long?,
    val dragState: DragDropState,
    val viewModel: PipelineViewModel,
    val boardLayout: BoardLayout,
    val colLoadingStates: MutableState<*>,
    val colValues: MutableState<*>,
    val colCounts: MutableState<*>,
    val currentDragCol: MutableState<*>,
    val showNewColumnDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Columns are read once per invocation, so the same snapshot drives both the items and the
        // colunas passed to each column item.
        val colunas = uiState.value.colunas
        p1.items(colunas, key = { it.id }) { coluna ->
            PipelineColumnItem(
                coluna = coluna,
                colunas = colunas,
                columnWidth = columnWidth,
                draggingDealId = draggingDealId,
                dragState = dragState,
                viewModel = viewModel,
                uiState = uiState,
                boardLayout = boardLayout,
                colLoadingStates = colLoadingStates,
                colValues = colValues,
                colCounts = colCounts,
                currentDragCol = currentDragCol,
            )
        }
        // The button always comes last; tapping it only sets showNewColumnDialog to true.
        p1.item(key = "new-column") {
            NewColumnButton(onClick = { showNewColumnDialog.value = true })
        }
    }
}
