package app.pipeline

import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

// actionKind 0 renames the column; any other kind moves it by the given step
class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val actionKind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionKind) {
            0 -> {
                // Kind 0 expects a String and other kinds a Number. Any other value type throws
                // ClassCastException.
                val title = value as String
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    columns = viewModel.mutableState.value.columns.map { column ->
                        if (column.id == this.column.id) column.copy(title = title) else column
                    },
                )
                // The new title is already shown before this save runs.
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
                val pending = viewModel.mutableState.value.columns
                    .sortedWith(PipelineSortComparator(1))
                    .toMutableList()
                val index = pending.indexOfFirst { candidate -> candidate.id == column.id }
                val target = index + step
                // An unknown column, or a step past either end, leaves the order unchanged. For
                // example, step 1 on the last column does nothing.
                if (index < 0 || target !in pending.indices) {
                    return
                }
                // Remove-then-insert shifts the columns in between. A,B,C with C moved by -2
                // becomes C,A,B.
                pending.add(target, pending.removeAt(index))
                // Positions are renumbered from 0 to match the new list order.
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
}
