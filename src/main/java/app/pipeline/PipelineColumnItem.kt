/*
 * Renders each pipeline column as a lazy-list item. For each column it pulls that column's deals
 * from the shared pipeline state, reorders them by the current sort key and, when the hot filter
 * is on, keeps only high-score deals. It then hands the result to PipelineColumnCard. The card's
 * callbacks write into the caller's mutable state holders, such as the column bounds map, opened
 * deal and dialog targets, or forward to PipelineViewModel actions.
 */
package app.pipeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.promo.PipelineColumnCard

fun LazyListScope.PipelineColumnItem(
    columns: List<PipelineColumn>,
    allColumns: List<PipelineColumn>,
    cardWidth: Dp,
    selectedDealId: Long?,
    selection: DealFormState,
    actions: PipelineViewModel,
    columnState: MutableState<PipelineState>,
    columnBounds: SnapshotStateMap<Long, Rect>,
    openedDeal: MutableState<Deal?>,
    addDealColumn: MutableState<PipelineColumn?>,
    editingColumn: MutableState<PipelineColumn?>,
    detailsColumn: MutableState<PipelineColumn?>,
) {
    // The position among all columns, not among the rendered ones, decides the two edge flags
    // passed to the card. An id missing from allColumns gives -1, so the first flag is false and
    // the second true.
    items(columns.size) { index ->
                val column = columns[index]
                val columnIndex = allColumns.indexOfFirst { it.id == column.id }
                // A column with no entry in dealsByColumn renders as empty instead of failing.
                val dealsRaw = columnState.value.dealsByColumn[column.id]?: emptyList()
                // Each sort is stable, so equal keys keep their stored order, and an unrecognised
                // key leaves the stored order untouched.
                val sorted = when (columnState.value.sortOrder) {
                    "scoreDesc" -> dealsRaw.sortedByDescending { it.score }
                    "valueDesc" -> dealsRaw.sortedByDescending { it.value }
                    "valueAsc"  -> dealsRaw.sortedBy { it.value }
                    "nameAZ"    -> dealsRaw.sortedBy { it.name }
                    "nameZA"    -> dealsRaw.sortedByDescending { it.name }
                    "newest"    -> dealsRaw.sortedByDescending { it.createdAt }
                    "oldest"    -> dealsRaw.sortedBy { it.createdAt }
                    else        -> dealsRaw
                }
                // Com o filtro de quentes ativo, só entram negócios com score >= 80.
                val deals = sorted.filter { deal ->
                    when {
                        // A null score counts as 0, so unscored deals are hidden too. For example,
                        // a deal scored 79 is dropped and one scored 80 is kept.
                        columnState.value.hotOnly && (deal.score ?: 0) < 80 -> return@filter false
                        else -> {}
                    }
                    true
                }
                // Bounds reported by the card are stored under the column id, and
                // columnBounds::remove clears that entry. This keeps the map in step with the
                // columns currently composed.
                PipelineColumnCard(
                    column,
                    deals,
                    columnState.value.sortOrder,
                    cardWidth,
                    // Destaca a coluna como destino enquanto um negócio de outra coluna é arrastado sobre ela.
                    selectedDealId == column.id && selection.deal != null && selection.deal?.columnId != column.id,
                    selection,
                    columnIndex > 0,
                    columnIndex < allColumns.size - 1,
                    { bounds -> columnBounds[column.id] = bounds },
                    { deal -> openedDeal.value = deal },
                    { addDealColumn.value = column },
                    columnBounds::remove,
                    actions::moveDeal,
                    { editingColumn.value = column },
                    { detailsColumn.value = column },
                    { title -> actions.updateColumnTitle(column.id, title) },
                    { color -> actions.updateColumnColor(column.id, color) },
                    columnState.value.selectionMode,
                    columnState.value.selectedDealIds,
                    actions::toggleSelected,
                    { actions.deleteColumn(column.id) }
                )

        }
}
