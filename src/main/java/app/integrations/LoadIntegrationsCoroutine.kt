/*
 * Loads the integration list into the view model's state. isLoading is set before the API call and
 * cleared on both outcomes. Success replaces connections and clears error. Failure leaves the
 * previous connections in place and stores a message describing the failed load.
 */
package app.integrations

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

@Suppress("FunctionName")
internal suspend fun loadIntegrationsCoroutine(viewModel: IntegrationsViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)

    val result = runCatching { ApiClient.integrations.listIntegrations() }

    result
        .onSuccess { integrations ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                connections = integrations,
                isLoading = false,
                error = null,
            )
        }
        .onFailure { error ->
            viewModel.uiState.value =
                viewModel.uiState.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(error, "carregar as integrações"),
                )
        }
}
