package app.albetro.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

// Mostra o erro do estado num snackbar e, quando este fecha, limpa o erro.
private suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    viewModel: ChatHistoryViewModel,
    uiState: MutableState<ChatHistoryUiState>,
) {
    val error = uiState.value.error ?: return
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
    // afterwards.
    snackbarHostState.showSnackbar(error)
    viewModel.state.value = viewModel.state.value.copy(error = null)
}
