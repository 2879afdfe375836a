/*
 * Runs one health fetch and writes the outcome into the view model's mutable state. It flags
 * loading first. On success it replaces the whole state, which clears error. On failure it keeps
 * the previous health and records a described error.
 */
package v3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a saúde. */
class LoadIntegrationHealthCoroutine(private val viewModel: IntegrationHealthViewModel) {
    suspend fun carregar() {
        val state = viewModel.mutUiState
        state.value = state.value.copy(
            isLoading = true,
        )
        // runCatching also catches CancellationException, so a cancelled fetch ends up stored as
        // an error message.
        runCatching {
            ApiClient.getIntegrationHealth().fetch()
        }.fold(
            onSuccess = { h ->
                state.value = IntegrationHealthUiState(
                    health = h,
                    isLoading = false,
                    error = null,
                )
            },
            onFailure = { e ->
                state.value = state.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar a saúde das integrações"),
                )
            },
        )
    }
}
