/*
 * Loads the business hours from the server into the view model's shared state. It first marks
 * loading, then on success replaces the draft and sets didLoad while clearing any error, or on
 * failure stores a described error.
 */
package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

// MARK: — Carregador
class LoadBusinessHoursAction(private val viewModel: BusinessHoursViewModel) : suspend (CoroutineScope) -> Unit {
    private suspend fun CoroutineScope.__invoke() {
        val state = viewModel.state
        state.value = state.value.copy(isLoading = true)
        runCatching {
            ApiClient.logisticsNotifications.getBusinessHours()
        }.onSuccess {
            // The fetched settings overwrite the whole draft, so any local edits made during the
            // load are lost.
            state.value = state.value.copy(draft = it, isLoading = false, didLoad = true, error = null)
        }.onFailure {
            state.value = state.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(it, "carregar o horário comercial")
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = scope.__invoke()
}
