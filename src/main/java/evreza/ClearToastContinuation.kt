package evreza

import kotlinx.coroutines.delay

/** Clears the toast after a short delay. */
internal suspend fun clearToastContinuation(viewModel: EvreZaViewModel) {
    // Clears whatever toast is showing after 2.5 s, even one set during the wait.
    delay(2500L)
    viewModel.uiState.value = viewModel.uiState.value.copy(toast = null)
}
