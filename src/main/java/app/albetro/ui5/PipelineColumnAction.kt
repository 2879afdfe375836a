package app.albetro.ui5

import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.launch

/** Ações sobre uma coluna do funil: [kind] 0 renomeia a coluna, os demais a deslocam. */
internal class PipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The name is changed in state first, so it shows at once, then saved in the
            // background.
            0 -> {
                val name = arg as String
                val state = viewModel._state
                val value = state.value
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
                // Without a pipeline id nothing is moved or saved.
                if (pipelineId != null) {
                    val columns = state.value.columns.sortedWith(ColumnComparator(1)).toMutableList()
                    // Indices follow the order given by ColumnComparator(1), so the offset counts
                    // in that order.
                    val from = columns.indexOfFirst { it.id == column.id }
                    // Example: from 2 with offset -1 gives 1. A move past either end fails the
                    // check below and is ignored.
                    val to = offset + from
                    if (from >= 0 && to >= 0 && to < columns.size) {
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
        return Unit
    }
}
