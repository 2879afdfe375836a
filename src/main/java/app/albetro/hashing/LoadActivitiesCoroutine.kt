/*
 * Loads the activity list from the API into the view model's state flow in one pass, setting
 * loading before the request and clearing it whichever way the request ends.
 */
package app.albetro.hashing

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega atividades da API para o estado da UI, guardando mensagens de erro com contexto em português.
 */
class LoadActivitiesCoroutine(
    val viewModel: ActivitiesViewModel,
) {
    suspend fun run() {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loading = true)
        // On failure only loading and error change, so previously loaded activities stay visible,
        // while a success also clears any earlier error.
        runCatching { ApiClient.activities.listActivities() }
            .onSuccess { activities ->
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    activities = activities,
                    loading = false,
                    error = null,
                )
            }
            .onFailure { throwable ->
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    loading = false,
                    error = PorQueFalhou.descrever(throwable, "carregar as atividades"),
                )
            }
    }
}
