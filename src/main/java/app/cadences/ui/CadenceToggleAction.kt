package app.cadences.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.cadences.SalesCadence
import kotlinx.coroutines.launch

// Flips the cadence's active flag in the list right away; the previous list is kept for rollback
internal val ToggleAction: (CadenceEditorViewModel) -> (SalesCadence) -> Unit =
    { viewModel ->
        { cadence ->
            val newActive = !(cadence.isActive ?: false)
            val previous = viewModel.cadencesState.value.cadences
            val current = viewModel.cadencesState.value
            // Only entries with a matching id change. A null isActive counts as false, so the
            // first toggle sets true.
            val updated = previous.map { if (it.id == cadence.id) it.copy(isActive = newActive) else it }
            // actionError is cleared, so an earlier error is not shown with the new state.
            viewModel.cadencesState.value = current.copy(cadences = updated, actionError = null)
            viewModel.viewModelScope.launch {
                // previous is the list from before the flip, not updated.
                SetCadenceActiveAction(viewModel, cadence, newActive, previous)()
            }
        }
    }

// Removes the cadence from the list right away; the previous list is kept for rollback
internal val DeleteAction: (CadenceEditorViewModel) -> (SalesCadence) -> Unit =
    { viewModel ->
        { cadence ->
            val previous = viewModel.cadencesState.value.cadences
            val current = viewModel.cadencesState.value
            // Every entry with that id is dropped. An id not in the list leaves it unchanged.
            val remaining = previous.filter { it.id != cadence.id }
            viewModel.cadencesState.value = current.copy(cadences = remaining, actionError = null)
            viewModel.viewModelScope.launch {
                // previous is the list from before the removal, not remaining.
                deleteCadence(viewModel, cadence, previous)
            }
        }
    }
