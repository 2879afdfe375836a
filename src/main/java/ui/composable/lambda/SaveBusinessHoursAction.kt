package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

// MARK: — Salvamento
class SaveBusinessHoursAction(
    private val viewModel: BusinessHoursViewModel,
    private val settings: BusinessHoursUiState,
) {
    private suspend fun CoroutineScope.__invoke() {
        val state = viewModel.state
        state.value = state.value.copy(isSaving = true)
        runCatching {
            // Sends the draft captured when this action was built, not the view model's current
            // state.
            ApiClient.logisticsNotifications.saveBusinessHours(settings.draft)
        }.onSuccess {
            // Clearing dirty here also clears it for edits made while this save was running.
            state.value = state.value.copy(isSaving = false, savedOK = true, dirty = false, error = null)
        }.onFailure {
            state.value = state.value.copy(
                isSaving = false, savedOK = false,
                error = PorQueFalhou.descrever(it, "salvar o horário comercial")
            )
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) = scope.__invoke()
}
