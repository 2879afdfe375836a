/*
 * Applies an edit to one deal on the board, first in local state and then on the server. Each call
 * copies the column map, rebuilds the deal's column so that only the deal with a matching id
 * changes, and publishes a new state. Only then does it launch the save in viewModelScope. Kind 0
 * edits title and value, and every other kind edits the owner.
 */
package app.pipeline

import androidx.lifecycle.viewModelScope
import app.albetro.feature.pipeline.Deal
import kotlinx.coroutines.launch

class DealFieldEditor(val viewModel: PipelineViewModel, val deal: Deal, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
        0 -> {
            // A null value keeps the deal's current value instead of clearing it.
            val title = p1 as String; val value = p2 as Double?
                viewModel.mutableState.value = (viewModel.mutableState.value.dealsByColumn.toMutableMap()
            .also { current ->
                current[deal.columnId] = (current[deal.columnId] ?: emptyList()).map { d ->
                    if (d.id == deal.id) d.copy(title = title, value = value ?: d.value) else d
                }
            }).let { viewModel.mutableState.value.copy(dealsByColumn = it) }
            viewModel.viewModelScope.launch { saveDealJob(viewModel, deal, title, value) }
        }
            else -> {
            val ownerId = p1 as String?; val ownerName = p2 as String?
                viewModel.mutableState.value = (viewModel.mutableState.value.dealsByColumn.toMutableMap()
            .also { current ->
                current[deal.columnId] = (current[deal.columnId] ?: emptyList()).map { d ->
                    if (d.id == deal.id) d.copy(ownerId = ownerId, ownerName = ownerName) else d
                }
            }).let { viewModel.mutableState.value.copy(dealsByColumn = it) }
            viewModel.viewModelScope.launch { viewModel.changeDealOwner(ownerId, deal) }
        }
        }
        return Unit
    }
}
