package settings

import kotlinx.coroutines.delay

/**
 * Desliga o aviso de salvo depois de 2s, se ele ainda estiver ligado.
 */
suspend fun ErrorStateClearJob(uiState: SettingsUiState, holder: SettingsActions) {
    if (!uiState.generalSaved) return
    delay(2_000)
    val state = holder.state
    // Checked again after the delay, since it may already have been cleared.
    if (state.value.generalSaved) {
        state.value = state.value.copy(generalSaved = false)
    }
}
