/*
 * Builds a rename handler that writes the new name and description into the form state at once. It
 * then saves them in the view model's scope, handing over a rollback that restores the old values.
 */
package app.cadences.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.cadences.SalesCadence
import kotlinx.coroutines.launch

internal val RenameAction: (CadenceEditorViewModel, SalesCadence, MutableState<String>, MutableState<String>, MutableState<Boolean?>) -> (String, String) -> Unit =
    { viewModel, cadence, nameState, descriptionState, savingState ->
        { newName, newDesc ->
            val prevName = nameState.value
            val prevDesc = descriptionState.value
            nameState.value = newName
            descriptionState.value = newDesc
            val cadenceId = cadence.id
            // Restores the previous name and description if the rename fails
            val rollback = {
                nameState.value = prevName
                descriptionState.value = prevDesc
            }
            viewModel.viewModelScope.launch {
                RenameCadenceAction(viewModel, cadenceId, newName, newDesc, rollback)()
            }
            // Runs right after the launch, not after the save ends, since launch returns without
            // waiting.
            savingState.value = false
        }
    }
