/*
 * Draws one column of the pipeline board for a lazy-list slot at a given index. It reads the
 * column's deals from the shared PipelineUiState, filters and sorts them, works out whether the
 * column may move left or right from its place in allColumns, and passes everything to
 * PipelineColumnView. Each callback it hands over is stored with composer.rememberedValue and
 * rebuilt only when the column or view-model instance it captures changes. This keeps the lambda
 * instances stable between recompositions.
 */
package app.albetro.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.ui4.PipelineColumnView
import app.checklist.ui.ActionCallback
import app.dashboard.ui.MenuFunctionRef

/**
 * Item content of the pipeline board: renders one column with its deals, sorted by the chosen
 * order and, when only hot deals are shown, limited to deals scoring at least 80.
 */
class PipelineColumnContent3(
    val columns: List<PipelineColumn>,
    val allColumns: List<PipelineColumn>,
    val columnWidth: Float,
    val selectedDealId: Int?,
    val dealSelection: DealEditorState,
    val pipelineViewModel: PipelineViewModel,
    val stateHolder: MutableState<PipelineUiState>,
    val coroutineScope: SnapshotStateMap<Any?, Any?>,
    val moveDealState: MutableState<*>,
    val onMoveDeal: MutableState<*>,
    val onEditDeal: MutableState<*>,
    val onDeleteDeal: MutableState<*>,
) : (h0.b_2, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: h0.b_2,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller has not already settled whether scope or index changed, the composer is
        // asked: for scope, 4 means changed and 2 means unchanged; for index, 32 means changed and
        // 16 means unchanged.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed and recomposition may be skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index must lie within columns; the list is not bounds-checked here.
        val column = columns[index]
        composer.startReplaceableGroup(-165176737)
        // Yields -1 when the column is missing from allColumns. With three columns, position 0
        // allows only a move right, position 2 only a move left, and -1 behaves like position 0.
        val position = allColumns.indexOfFirst { it.id == column.id }
        val sort = stateHolder.value.sort
        val deals = stateHolder.value.dealsByColumn[column.id].orEmpty()
        // An unknown or unset sort key keeps the deals in the order stored in dealsByColumn.
        val sortedDeals = when (sort) {
            "newest" -> deals.sortedWith(PipelineSortComparator(6))
            "oldest" -> deals.sortedWith(PipelineSortComparator(3))
            "scoreDesc" -> deals.sortedWith(PipelineSortComparator(8))
            "valueAsc" -> deals.sortedWith(PipelineSortComparator(2))
            "valueDesc" -> deals.sortedWith(PipelineSortComparator(5))
            "nameAZ" -> deals.sortedWith(PipelineSortComparator(4))
            "nameZA" -> deals.sortedWith(PipelineSortComparator(7))
            else -> deals
        }
        val visibleDeals = ArrayList<Deal>()
        for (deal in sortedDeals) {
            // A null score counts as 0, so deals without a score are hidden in hot-only mode. For
            // example, 79 is hidden and 80 is shown.
            if (!(stateHolder.value.hotOnly && (deal.score ?: 0) < 80)) {
                visibleDeals.add(deal)
            }
        }
        val columnSort = stateHolder.value.sort
        val id = column.id
        // True only when selectedDealId equals this column's id and dealSelection holds a deal
        // whose columnId differs from this column; in every other case it is false.
        val selectedColumn = if (selectedDealId != null && selectedDealId == id && dealSelection.deal != null) {
            val deal = dealSelection.deal
            !(deal != null && deal.columnId == column.id)
        } else {
            false
        }
        // Each group below follows the same pattern: an empty slot or a changed key builds a new
        // callback and stores it, otherwise the stored one is reused.
        composer.startReplaceableGroup(2072906224)
        val changedColumn = composer.changed(column)
        var rememberedCallback = composer.rememberedValue()
        if (changedColumn || rememberedCallback === Composer.Empty) {
            rememberedCallback = ActionCallback(coroutineScope, 1, column)
            composer.updateRememberedValue(rememberedCallback)
        }
        val columnCallback = rememberedCallback as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072908518)
        var rememberedAutoCreation = composer.rememberedValue()
        // Has no key, so it is built once per slot and keeps the moveDealState it captured at
        // first composition.
        if (rememberedAutoCreation === Composer.Empty) {
            rememberedAutoCreation = DealAutoCreationState(
                moveDealState,
                0,
            )
            composer.updateRememberedValue(rememberedAutoCreation)
        }
        val autoCreationAction = rememberedAutoCreation as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072910602)
        val changedForMove = composer.changed(column)
        var rememberedMove = composer.rememberedValue()
        if (changedForMove || rememberedMove === Composer.Empty) {
            rememberedMove = SetValueAction(column, onMoveDeal, 0)
            composer.updateRememberedValue(rememberedMove)
        }
        val moveColumnAction = rememberedMove as Function0<Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072912864)
        var rememberedMenu = composer.rememberedValue()
        // Also built only once, capturing the shared state map.
        if (rememberedMenu === Composer.Empty) {
            rememberedMenu = MenuFunctionRef(coroutineScope)
            composer.updateRememberedValue(rememberedMenu)
        }
        composer.endReplaceableGroup()
        val menuAction = rememberedMenu as Function1<Any?, Unit>
        composer.startReplaceableGroup(2072914783)
        // Keyed on instance identity of the view model, so a new view model rebinds moveDeal to
        // that instance.
        val changedForMoveDeal = composer.changedInstance(pipelineViewModel)
        var rememberedMoveDeal = composer.rememberedValue()
        if (changedForMoveDeal || rememberedMoveDeal === Composer.Empty) {
            rememberedMoveDeal = DelegatingFunction2(2, pipelineViewModel, PipelineViewModel::class.java, "moveDeal", "moveDeal(Lapp/albetro/feature/pipeline/Deal;I)V", 0, 0)
            composer.updateRememberedValue(rememberedMoveDeal)
        }
        composer.endReplaceableGroup()
        val moveDealAction = rememberedMoveDeal as Function2<Any?, Int, Unit>
        composer.startReplaceableGroup(2072916623)
        val changedForEdit = composer.changed(column)
        var rememberedEdit = composer.rememberedValue()
        if (changedForEdit || rememberedEdit === Composer.Empty) {
            rememberedEdit = SetValueAction(column, onEditDeal, 1)
            composer.updateRememberedValue(rememberedEdit)
        }
        val editColumnAction = rememberedEdit as Function0<Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072918959)
        val changedForDelete = composer.changed(column)
        var rememberedDelete = composer.rememberedValue()
        if (changedForDelete || rememberedDelete === Composer.Empty) {
            rememberedDelete = SetValueAction(column, onDeleteDeal, 2)
            composer.updateRememberedValue(rememberedDelete)
        }
        val deleteColumnAction = rememberedDelete as Function0<Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072921328)
        val changedViewModel = composer.changedInstance(pipelineViewModel)
        val changedColumnForPrimary = composer.changed(column)
        var rememberedPrimary = composer.rememberedValue()
        // The non-short-circuit or makes sure both changed() calls always run. Each call reads and
        // records its own slot, so skipping one would shift the slots that follow.
        if ((changedViewModel or changedColumnForPrimary) || rememberedPrimary === Composer.Empty) {
            rememberedPrimary = PipelineColumnAction(pipelineViewModel, column, 0)
            composer.updateRememberedValue(rememberedPrimary)
        }
        val columnActionPrimary = rememberedPrimary as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2072923821)
        val changedViewModelForSecondary = composer.changedInstance(pipelineViewModel)
        val changedColumnForSecondary = composer.changed(column)
        var rememberedSecondary = composer.rememberedValue()
        if ((changedViewModelForSecondary or changedColumnForSecondary) || rememberedSecondary === Composer.Empty) {
            rememberedSecondary = PipelineColumnAction(pipelineViewModel, column, 1)
            composer.updateRememberedValue(rememberedSecondary)
        }
        val columnActionSecondary = rememberedSecondary as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        val selectionMode = stateHolder.value.selectionMode
        val selectedDealIds = stateHolder.value.selectedDealIds
        composer.startReplaceableGroup(2072930693)
        val changedForToggle = composer.changedInstance(pipelineViewModel)
        var rememberedToggle = composer.rememberedValue()
        if (changedForToggle || rememberedToggle === Composer.Empty) {
            // Rebuilt only when the view-model instance changes, so it keeps targeting the current
            // view model's toggleSelected.
            rememberedToggle = B7.q0_2(
                1,
                pipelineViewModel,
                PipelineViewModel::class.java,
                "toggleSelected",
                "toggleSelected(I)V",
                0,
                19,
            )
            composer.updateRememberedValue(rememberedToggle)
        }
        composer.endReplaceableGroup()
        val toggleSelectedAction = rememberedToggle as Function1<Any?, Unit>
        composer.startReplaceableGroup(2072932819)
        val changedViewModelForColumn = composer.changedInstance(pipelineViewModel)
        val changedColumnForSelection = composer.changed(column)
        var rememberedColumnSelection = composer.rememberedValue()
        if ((changedViewModelForColumn or changedColumnForSelection) || rememberedColumnSelection === Composer.Empty) {
            // Kind 1 of ActionLambda toggles selection of every deal in this column on the view
            // model's state.
            rememberedColumnSelection = ActionLambda(pipelineViewModel, 1, column)
            composer.updateRememberedValue(rememberedColumnSelection)
        }
        val toggleColumnSelection = rememberedColumnSelection as Function0<Unit>
        composer.endReplaceableGroup()
        // The two booleans after dealSelection say whether a column exists before or after this
        // one in allColumns.
        PipelineColumnView(
            column,
            visibleDeals,
            columnSort,
            columnWidth,
            selectedColumn,
            dealSelection,
            position > 0,
            position < allColumns.size - 1,
            columnCallback,
            autoCreationAction,
            moveColumnAction,
            menuAction,
            moveDealAction,
            editColumnAction,
            deleteColumnAction,
            columnActionPrimary,
            columnActionSecondary,
            selectionMode,
            selectedDealIds,
            toggleSelectedAction,
            toggleColumnSelection,
            composer,
            805502976,
            48,
            0,
        )
        // Closes the group opened after the skip check, so every path past that check must reach
        // this line.
        composer.endReplaceableGroup()
    }
}
