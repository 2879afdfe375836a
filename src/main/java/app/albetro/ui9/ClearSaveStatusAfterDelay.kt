package app.albetro.ui9

import kotlinx.coroutines.delay

// Hides the "saved" status two seconds after it was shown.
internal suspend fun clearSaveStatusAfterDelay(state: SettingsUiState, viewModel: SettingsViewModel2) {
    if (!state.generalSaved) {
        return
    }
    delay(2000L)
    val uiState = viewModel.uiState
    // Reads the state again after the wait, since it may have changed meanwhile.
    if (uiState.value.generalSaved) {
        uiState.value = uiState.value.copy(generalSaved = false)
    }
}
