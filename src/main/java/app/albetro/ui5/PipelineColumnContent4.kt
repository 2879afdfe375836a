/*
 * Picks what the pipeline board shows for each load phase: a loading skeleton, an error with a
 * retry that calls viewModel.reload(), an empty-board message, or the board itself. In the content
 * phase, the outer Box records its root position and size into boardOrigin and boardSize. A
 * horizontally scrolling row then lays out the columns through pipelineColumns, which gets the
 * shared drag state, the column bounds map and the states that pick which deal or stage a dialog
 * acts on. While a deal is being dragged, a floating card is drawn over the row at the pointer
 * position, made relative to the measured board origin.
 */
package app.albetro.ui5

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
import androidx.compose.runtime.State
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
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import app.albetro.feature.pipeline.Deal
import app.albetro.ui.components.DealCard
import app.albetro.ui.components.ErrorState
import app.albetro.ui.loading.LoadPhase
import app.haptics.LoadingSkeleton
import theme.AppColors

/**
 * Conteudo do quadro do pipeline para cada fase de carregamento:
 * esqueleto, erro com nova tentativa, quadro vazio ou colunas com arraste de deals.
 */
@Composable
internal fun PipelineBoardContent(
    phase: LoadPhase,
    viewModel: PipelineBoardViewModel,
    uiState: State<PipelineBoardUiState>,
    boardOrigin: MutableState<Offset>,
    boardSize: MutableState<IntSize>,
    listState: LazyListState,
    columnWidth: Dp,
    highlightedColumn: Int?,
    dragState: DealDragState,
    columnBounds: SnapshotStateMap<Int, Rect>,
    openedDeal: MutableState<Deal?>,
    dealToMove: MutableState<Deal?>,
    dealToDelete: MutableState<Deal?>,
    stageToRename: MutableState<Int?>,
    stageToDelete: MutableState<Int?>,
    density: Density,
) {
    when (phase) {
        LoadPhase.LOADING -> LoadingSkeleton(count = 4, modifier = Modifier.padding(top = 8.dp))

        // The message is read from the current uiState value each time this branch recomposes.
        LoadPhase.ERROR -> ErrorState(
            message = uiState.value.errorMessage,
            onRetry = { viewModel.reload() },
        )

        LoadPhase.EMPTY -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Nenhuma coluna", color = AppColors.TextMuted)
        }

        // Origin and size are written on every layout pass, so they follow the board when it moves
        // or resizes. The floating card below subtracts this root-relative origin from the pointer
        // position.
        LoadPhase.CONTENT -> Box(
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    boardOrigin.value = coordinates.positionInRoot()
                    boardSize.value = coordinates.size
                },
        ) {
            // The scroll state comes from the caller instead of being remembered here, so the
            // scroll position is held outside this function.
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Columns are emitted as lazy items. columnBounds and highlightedColumn are handed
                // through unchanged for the drag logic inside pipelineColumns.
                pipelineColumns(
                    uiState = uiState,
                    columnWidth = columnWidth,
                    highlightedColumn = highlightedColumn,
                    dragState = dragState,
                    viewModel = viewModel,
                    columnBounds = columnBounds,
                    openedDeal = openedDeal,
                    dealToMove = dealToMove,
                    dealToDelete = dealToDelete,
                    stageToRename = stageToRename,
                    stageToDelete = stageToDelete,
                )
            }

            // Copied to a local so the null check smart-casts it to a non-null Deal for DealCard.
            val draggedDeal = dragState.draggedDeal
            if (draggedDeal != null) {
                // Cartao flutuante que acompanha o dedo, relativo a origem do quadro
                val offset = dragState.pointerPosition.value - boardOrigin.value
                // Declared after the LazyRow in the same Box, so it draws on top of the columns.
                // For example, pointer (300, 500) minus origin (0, 120) gives offset (300, 380),
                // rounded to whole pixels. Width turns the stored pixel card width into dp with
                // the given density. The graphics layer adds an 8dp shadow.
                Box(
                    Modifier
                        .offset { offset.round() }
                        .width(with(density) { dragState.cardWidth.value.toDp() })
                        .graphicsLayer { shadowElevation = 8.dp.toPx() },
                ) {
                    // The stage name shown on the floating card comes from the drag state, not
                    // from the row's current columns.
                    DealCard(draggedDeal, dragState.stageName.value)
                }
            }
        }
    }
}
