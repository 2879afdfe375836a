/*
 * Chooses what the pipeline screen shows from the status ordinal: a loading placeholder, an error
 * card with retry, an empty message, or the board. The board is a horizontal lazy row of column
 * items plus an add-column button. It records its own root position and size so a dragged deal
 * card can be drawn over it in board-local coordinates.
 */
package app.pipeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.promo.AddColumnButton
import app.albetro.promo.DealCard
import app.albetro.promo.ResultCard
import status.LoadingPlaceholder
import status.ScreenStatus
import theme.AppColors
import kotlin.math.roundToInt

@Composable
fun PipelineColumnsContent2(
    f: ScreenStatus,
    actions: PipelineViewModel,
    columnState: MutableState<PipelineState>,
    boardOffset: MutableState<Offset>,
    boardSize: MutableState<IntSize>,
    listState: LazyListState,
    cardWidth: Dp,
    selectedDealId: Long?,
    selection: DealFormState,
    columnBounds: SnapshotStateMap<Long, Rect>,
    openedDeal: MutableState<Deal?>,
    addDealColumn: MutableState<PipelineColumn?>,
    editingColumn: MutableState<PipelineColumn?>,
    detailsColumn: MutableState<PipelineColumn?>,
    addColumnDialog: MutableState<Boolean>,
    density: Density
) {
    // The branches depend on the declaration order of ScreenStatus entries. Reordering them
    // changes which view each status shows, and any ordinal above 3 throws.
    when (f.ordinal) {
        0 -> {
            LoadingPlaceholder(4, Modifier.padding(top = 8.dp))
        }

        1 -> {
            // The retry action asks the view model to reload. The message comes from the state's
            // error field.
            ResultCard(columnState.value.error) { actions.reload() }
        }

        2 -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Nenhuma coluna", color = AppColors.textPrimary)
            }
        }

        3 -> {
            // Every layout pass rewrites the board's root offset and size. The drag overlay below
            // reads that offset, so it stays correct after the board moves.
            Box(
                Modifier.fillMaxSize().onGloballyPositioned { coordinates ->
                    boardOffset.value = coordinates.positionInRoot()
                    boardSize.value = coordinates.size
                }
            ) {
                LazyRow(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The same list is passed for columns and allColumns. Each column's index in
                    // allColumns therefore matches its item index, and the first and last columns
                    // get the edge flags.
                    PipelineColumnItem(
                        columns = columnState.value.columns,
                        allColumns = columnState.value.columns,
                        cardWidth = cardWidth,
                        selectedDealId = selectedDealId,
                        selection = selection,
                        actions = actions,
                        columnState = columnState,
                        columnBounds = columnBounds,
                        openedDeal = openedDeal,
                        addDealColumn = addDealColumn,
                        editingColumn = editingColumn,
                        detailsColumn = detailsColumn
                    )
                    // The add-column button is always the last item, after every column.
                    item { AddColumnButton { addColumnDialog.value = true } }
                }

                // Cartão flutuante do negócio arrastado, posicionado relativo ao quadro.
                val deal = selection.deal
                if (deal != null) {
                    // The drag position is in root coordinates, so the board's root offset is
                    // subtracted. For example, a pointer at (300, 500) over a board at (0, 120)
                    // places the card at (300, 380) inside the board.
                    val dragOffset = selection.position.value - boardOffset.value
                    // Because this box is declared after the LazyRow in the same Box, it draws on
                    // top of the columns. Its width converts the stored pixel width to dp with the
                    // given density.
                    Box(
                        Modifier
                            .offset { IntOffset(dragOffset.x.roundToInt(), dragOffset.y.roundToInt()) }
                            .width(with(density) { selection.width.value.toDp() })
                            .graphicsLayer { alpha = 0.9f }
                    ) {
                        DealCard(deal, selection.label.value)
                    }
                }
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
