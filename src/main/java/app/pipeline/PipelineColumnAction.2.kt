package app.pipeline

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val dialogState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            // Move os negócios selecionados para esta coluna e encerra a seleção.
            0 -> {
                val id = column.id
                val vm = viewModel
                val state = vm.state
                val selected = state.value.selectedDealIds
                if (selected.isNotEmpty()) {
                    // Work on a copy so the map held by the current state is not changed in place.
                    val dealsByColumn = state.value.dealsByColumn.toMutableMap()
                    val moved = ArrayList<Deal>()
                    // Iterate a snapshot, because entries are replaced while looping. Selected
                    // deals already in the target column are also removed here and re-added at its
                    // end.
                    for ((columnId, deals) in dealsByColumn.toList()) {
                        val (picked, rest) = deals.partition { it.id in selected }
                        if (picked.isNotEmpty()) {
                            dealsByColumn[columnId] = rest
                            moved.addAll(picked.map { it.copy(columnId = id) })
                        }
                    }
                    // Moved deals go after the target's existing deals. A missing target entry
                    // counts as empty.
                    dealsByColumn[id] = (dealsByColumn[id] ?: emptyList()) + moved
                    state.value = state.value.copy(
                        dealsByColumn = dealsByColumn,
                        selectionMode = false,
                        selectedDealIds = emptySet(),
                    )
                    // Uses the selection captured before the state reset, since the reset clears
                    // selectedDealIds.
                    vm.viewModelScope.launch { vm.moveDeals(selected, id) }
                }
                dialogState.value = false
            }
            // Exclui a coluna apenas se ela estiver vazia.
            else -> {
                val vm = viewModel
                val state = vm.state
                val deals = state.value.dealsByColumn[column.id]
                // A missing entry and an empty list both allow deletion. Only a non-empty column
                // shows the error instead.
                if (deals != null && deals.isNotEmpty()) {
                    state.value = state.value.copy(
                        errorMessage = "Mova ou exclua os neg\u00f3cios da coluna antes",
                    )
                } else {
                    vm.viewModelScope.launch { vm.deleteColumn(column) }
                }
                // Runs whether or not deletion was started.
                dialogState.value = null
            }
        }
    }
}
