/*
 * Builds click handlers: two move a cadence step one place up or down and pass the reordered list
 * to the view model, and the third starts an inbox conversation action guarded by the busy flag.
 */
package app.cadences.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.pelverix.ui.CadenceScreens
import app.albetro.feature.inbox.ServerConversation
import app.inbox.ui.InboxViewModel
import kotlinx.coroutines.launch

/**
 * For index 2, moves the step to index 1; the list is read from detailState when clicked, not when
 * the handler is built.
 */
internal val MoveUpAction: (State<CadenceDetailUiState>, CadenceEditorViewModel, Int) -> () -> Unit =
    { detailState, viewModel, index ->
        { val reordered = CadenceScreens.moveStep(detailState.value.steps, index, index - 1); viewModel.reorderSteps(reordered) }
    }

internal val MoveDownAction: (State<CadenceDetailUiState>, CadenceEditorViewModel, Int) -> () -> Unit =
    { detailState, viewModel, index ->
        { val reordered = CadenceScreens.moveStep(detailState.value.steps, index, index + 1); viewModel.reorderSteps(reordered) }
    }

// Marks the inbox busy and starts the conversation action, unless another one is still running
internal val ConversationAction: (InboxViewModel, Int, ServerConversation) -> () -> Unit =
    { viewModel, position, conversa ->
        {
            val current = viewModel.uiState.value
            if (!current.isBusy && current.pendingAction == null) {
                viewModel.uiState.value = current.copy(isBusy = true, actionError = null)
                viewModel.viewModelScope.launch {
                    // Receives the state snapshot taken before isBusy was set.
                    viewModel.runConversationAction(position, conversa, current)
                }
            }
        }
    }
