/*
 * Implements the column actions of the pipeline board as function objects. The one-argument invoke
 * renames a column or shifts it by an offset. The no-argument invoke moves the selected deals into
 * the column or deletes it. Each action first rewrites the view model's state so the screen
 * changes at once, then launches a job in the view model scope to persist the change. Only the
 * secondary constructor sets the dialog state, so the no-argument invoke needs that constructor.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

/** Ações sobre uma coluna do funil: [kind] 0 renomeia a coluna, os demais a deslocam. */
internal class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val kind: Int,
) : (Any?) -> Any?, () -> Any? {
    // The no-argument invoke returns Any?, not Unit: both function supertypes must share one result type.
    private lateinit var dialogState: MutableState<Any?>

    // mode 0: move os negócios selecionados para a coluna; outro valor: exclui a coluna se estiver vazia
    constructor(
        viewModel: PipelineViewModel,
        column: PipelineColumn,
        dialogState: MutableState<Any?>,
        mode: Int,
    ) : this(viewModel, column, mode) {
        this.dialogState = dialogState
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val name = arg as String
                val state = viewModel._state
                val value = state.value
                // Only the column with a matching id is renamed. Every other column is kept as is.
                val columns = state.value.columns.map { current ->
                    if (current.id == column.id) current.copy(name = name) else current
                }
                state.value = value.copy(columns = columns)
                viewModel.viewModelScope.launch(block = SaveColumnNameJob(viewModel, column, name, null))
            }
            else -> {
                val offset = (arg as Number).toInt()
                val state = viewModel._state
                val pipelineId = state.value.pipelineId
                // Without a pipeline id, shifting does nothing.
                if (pipelineId != null) {
                    // The sort produces a new list, so the state's own list is never mutated.
                    val columns = state.value.columns.sortedWith(ColumnComparator(1)).toMutableList()
                    val from = columns.indexOfFirst { it.id == column.id }
                    // Example: with four columns and this one at index 1, offset -1 gives 0, while
                    // offset 3 gives 4, which is out of range and ignored.
                    val to = offset + from
                    if (from >= 0 && to >= 0 && to < columns.size) {
                        // Removing first shrinks the list, so inserting at to leaves the column at
                        // index to. Example: [A,B,C] with A shifted by 1 becomes [B,A,C].
                        columns.add(to, columns.removeAt(from))
                        val value = state.value
                        // Renumera as posições conforme a nova ordem.
                        val renumbered = columns.mapIndexed { index, current -> current.copy(position = index) }
                        state.value = value.copy(columns = renumbered)
                        viewModel.viewModelScope.launch(
                            block = SaveColumnOrderJob(viewModel, pipelineId, columns, null),
                        )
                    }
                }
            }
        }
        // Unit is returned as Any? to satisfy both function supertypes.
        return Unit
    }

    public override fun invoke() {
        when (kind) {
            0 -> {
                val id = column.id
                val stateFlow = viewModel._state
                val selected = stateFlow.value.selectedDealIds
                if (selected.isNotEmpty()) {
                    val map = stateFlow.value.dealsByColumn.toMutableMap()
                    val moved = ArrayList<Deal>()
                    // Iterates over a snapshot, so writing into map during the loop is allowed.
                    for ((columnId, deals) in map.toList()) {
                        val (selectedDeals, others) = deals.partition { it.id in selected }
                        if (selectedDeals.isNotEmpty()) {
                            map[columnId] = others
                            moved.addAll(selectedDeals.map { it.copy(columnId = id) })
                        }
                    }
                    // Moved deals are appended after the target's remaining deals. Selected deals
                    // already in the target are removed and re-added at the end too.
                    map[id] = (map[id] ?: emptyList()) + moved
                    stateFlow.value = stateFlow.value.copy(
                        dealsByColumn = map,
                        selectionMode = false,
                        selectedDealIds = emptySet(),
                    )
                    // selected still holds the set captured before the state cleared it.
                    viewModel.viewModelScope.launch { viewModel.moveDealsToColumn(selected, id) }
                }
                // Written even when nothing was selected.
                dialogState.value = false
            }
            else -> {
                val stateFlow = viewModel._state
                val deals = stateFlow.value.dealsByColumn[column.id]
                // A column with no entry in dealsByColumn counts as empty and is deleted.
                if (!deals.isNullOrEmpty()) {
                    stateFlow.value = stateFlow.value.copy(toast = "Mova ou exclua os negócios da coluna antes")
                } else {
                    viewModel.viewModelScope.launch { viewModel.deleteColumn(column) }
                }
                dialogState.value = null
            }
        }
    }
}
