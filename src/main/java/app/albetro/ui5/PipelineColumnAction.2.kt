package app.albetro.ui5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

// mode 0: move os negócios selecionados para a coluna; outro valor: exclui a coluna se estiver vazia
internal class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val dialogState: MutableState<Any?>,
    private val mode: Int,
) : Function0<Unit> {
    /**
     * Mode 0 closes the dialog by setting false, while other modes set null.
     */
    public override fun invoke() {
        when (mode) {
            0 -> {
                val id = column.id
                val stateFlow = viewModel._state
                val selected = stateFlow.value.selectedDealIds
                if (selected.isNotEmpty()) {
                    val map = stateFlow.value.dealsByColumn.toMutableMap()
                    val moved = ArrayList<Deal>()
                    // Loop over a snapshot, because the loop writes back into map. Selected deals
                    // are taken out of every column, including the target one.
                    for ((columnId, deals) in map.toList()) {
                        val (selectedDeals, others) = deals.partition { it.id in selected }
                        if (selectedDeals.isNotEmpty()) {
                            map[columnId] = others
                            moved.addAll(selectedDeals.map { it.copy(columnId = id) })
                        }
                    }
                    // Moved deals go after the target column's remaining deals. A selected deal
                    // already in that column is moved to its end.
                    map[id] = (map[id] ?: emptyList()) + moved
                    // The board and selection are updated before the server call, so the UI
                    // changes at once.
                    stateFlow.value = stateFlow.value.copy(
                        dealsByColumn = map,
                        selectionMode = false,
                        selectedDealIds = emptySet(),
                    )
                    // `selected` was read before the selection was cleared, so the server still
                    // gets the original ids.
                    viewModel.viewModelScope.launch { viewModel.moveDealsToColumn(selected, id) }
                }
                // The dialog closes even when nothing was selected.
                dialogState.value = false
            }
            else -> {
                val stateFlow = viewModel._state
                val deals = stateFlow.value.dealsByColumn[column.id]
                // A column with no entry in the map counts as empty and can be deleted.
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
