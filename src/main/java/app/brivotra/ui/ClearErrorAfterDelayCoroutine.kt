/*
 * Waits 1800 ms and then clears the pick list's scan feedback, but only if feedback was present
 * when called.
 */
package app.brivotra.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun clearErrorAfterDelay(
    viewModel: BatchPickListViewModel,
    stateFlow: State<BatchPickListUiState>,
) {
    if (stateFlow.value.scanFeedback != null) {
        delay(1800)
        viewModel._uiState.value = viewModel._uiState.value.copy(scanFeedback = null)
    }
}
