/*
 * Acts on one pipeline column as a callback with or without an argument, and the constructor used
 * decides which calls work. Called with a value, kind 0 renames the column to that String; any
 * other kind moves the column by a numeric step. Called with no value, kind 0 moves the selected
 * deals into this column; any other kind deletes the column, but only if it has no deals. Each
 * branch updates view-model state right away, then launches the persisting call in viewModelScope.
 * The no-argument form reads dialogState, which only the secondary constructor sets.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

// actionKind 0 renames the column; any other kind moves it by the given step
class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val actionKind: Int,
) : Function1<Any?, Unit>, () -> Unit {
    /**
     * It stays uninitialised after the primary constructor, so calling invoke() on such an
     * instance throws when it reaches this field.
     */
    private lateinit var dialogState: MutableState<Any?>

    // kind 0 moves the selected deals into this column; any other kind deletes the column if empty
    constructor(
        viewModel: PipelineViewModel,
        column: PipelineColumn,
        dialogState: MutableState<Any?>,
        kind: Int,
    ) : this(viewModel, column, kind) {
        this.dialogState = dialogState
    }

    override fun invoke(value: Any?) {
        when (actionKind) {
            0 -> {
                // For kind 0 the argument must be a String, or the cast throws.
                val title = value as String
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    columns = viewModel.mutableState.value.columns.map { column ->
                        if (column.id == this.column.id) column.copy(title = title) else column
                    },
                )
                viewModel.viewModelScope.launch {
                    persistColumnTitle(
                        viewModel = viewModel,
                        column = column,
                        nextTitle = title,
                    )
                }
            }
            else -> {
                val step = (value as Number).toInt()
                val pipelineId = viewModel.mutableState.value.selectedPipelineId ?: return
                // The columns are sorted first, so the index and the step refer to positions in
                // that sorted order.
                val pending = viewModel.mutableState.value.columns
                    .sortedWith(PipelineSortComparator(1))
                    .toMutableList()
                val index = pending.indexOfFirst { candidate -> candidate.id == column.id }
                val target = index + step
                // A missing column gives -1. Moving the first of three columns by -1 gives target
                // -1, which is outside 0..2, so nothing happens.
                if (index < 0 || target !in pending.indices) {
                    return
                }
                // The column is removed and then reinserted. For example, [A,B,C] moved A by +1
                // becomes [B,C], then [B,A,C].
                pending.add(target, pending.removeAt(index))
                val reordered = pending
                    .mapIndexed { position, candidate -> candidate.copy(position = position) }
                viewModel.mutableState.value = viewModel.mutableState.value.copy(columns = reordered)
                viewModel.viewModelScope.launch {
                    persistColumnOrder(
                        viewModel = viewModel,
                        pipelineId = pipelineId,
                        orderedColumns = pending,
                    )
                }
            }
        }
    }

    override operator fun invoke() {
        when (actionKind) {
            // Move os negócios selecionados para esta coluna e encerra a seleção.
            0 -> {
                val id = column.id
                val vm = viewModel
                val state = vm.state
                val selected = state.value.selectedDealIds
                if (selected.isNotEmpty()) {
                    // The map is copied so the current state's map is not changed in place.
                    val dealsByColumn = state.value.dealsByColumn.toMutableMap()
                    val moved = ArrayList<Deal>()
                    // The loop walks a snapshot because entries are replaced during it.
                    for ((columnId, deals) in dealsByColumn.toList()) {
                        val (picked, rest) = deals.partition { it.id in selected }
                        if (picked.isNotEmpty()) {
                            dealsByColumn[columnId] = rest
                            // Selected deals already in this column are taken out too, so they end
                            // up at the end of its list.
                            moved.addAll(picked.map { it.copy(columnId = id) })
                        }
                    }
                    // Moved deals are added after the column's existing deals.
                    dealsByColumn[id] = (dealsByColumn[id] ?: emptyList()) + moved
                    state.value = state.value.copy(
                        dealsByColumn = dealsByColumn,
                        selectionMode = false,
                        selectedDealIds = emptySet(),
                    )
                    // The selected set was read before the selection was cleared, so the server
                    // call still gets the original ids.
                    vm.viewModelScope.launch { vm.moveDeals(selected, id) }
                }
                // The dialog is closed even when nothing was selected.
                dialogState.value = false
            }
            // Exclui a coluna apenas se ela estiver vazia.
            else -> {
                val vm = viewModel
                val state = vm.state
                val deals = state.value.dealsByColumn[column.id]
                // A column with no map entry counts as empty.
                if (deals != null && deals.isNotEmpty()) {
                    state.value = state.value.copy(
                        errorMessage = "Mova ou exclua os neg\u00f3cios da coluna antes",
                    )
                } else {
                    vm.viewModelScope.launch { vm.deleteColumn(column) }
                }
                // Here the dialog is cleared with null, while the move branch sets false.
                dialogState.value = null
            }
        }
    }
}
