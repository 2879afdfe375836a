package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// MARK: — Salvamento
class SaveBusinessHoursAction(
    private val viewModel: BusinessHoursViewModel,
    private val settings: BusinessHoursUiState,
) {
    private suspend fun CoroutineScope.__invoke() {
        val state = viewModel.state
        val draft = state.value.draft
        state.value = state.value.copy(isSaving = true)
        runCatching {
            // Sends the view model's draft as it stands when the save starts.
            ApiClient.logisticsNotifications.saveBusinessHours(draft)
        }.onSuccess {
            // Dirty stays set when the draft was edited while this save was running.
            state.value = state.value.copy(isSaving = false, savedOK = true, dirty = state.value.draft != draft, error = null)
        }.onFailure {
            if (it is CancellationException) {
                state.value = state.value.copy(isSaving = false)
                throw it
            }
            state.value = state.value.copy(
                isSaving = false, savedOK = false,
                error = PorQueFalhou.descrever(it, "salvar o horário comercial")
            )
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) = scope.__invoke()
}
