/*
 * Builds save handlers for cadence steps: SendAction adds a step to a cadence and ActionAction
 * saves an existing step. Each launches the view-model call and then resets the saving flag.
 */
package app.cadences.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SalesCadenceStep
import kotlinx.coroutines.launch

internal val SendAction: (MutableState<Boolean?>, CadenceEditorViewModel, SalesCadence) -> (String, Int, Int, String, String?) -> Unit =
    { savingState, viewModel, cadence ->
        { channel, mode, relativeAmount, content, conditionStartMode ->
            val cadenceId = cadence.id
            viewModel.viewModelScope.launch {
                viewModel.addCadenceStepRoutine(cadenceId, channel, mode, relativeAmount, content, conditionStartMode)
            }
            savingState.value = false
        }
    }

internal val ActionAction: (MutableState<Boolean?>, CadenceEditorViewModel, SalesCadenceStep) -> (String, Int, Int, String, String?) -> Unit =
    { savingState, viewModel, step ->
        { channel, mode, relativeAmount, content, conditionStartMode ->
            val stepId = step.id
            viewModel.viewModelScope.launch {
                // Passes conditionStartMode ahead of content, the reverse of the order in which
                // the handler receives them.
                viewModel.saveCadenceStepAction(stepId, channel, mode, relativeAmount, conditionStartMode, content)
            }
            // Resets the flag to null here, where SendAction uses false.
            savingState.value = null
        }
    }
