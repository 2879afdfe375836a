/*
 * Disconnects one integration while keeping its id in the view model's disconnecting set only for
 * the duration of the API call. On a successful response it reloads the whole list; on a
 * non-success response or a thrown error it stores a described message in error. The id is removed
 * from the set before the result is inspected, so every outcome clears it.
 */
package app.integrations

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException as ErroHttp

@Suppress("FunctionName")
internal suspend fun disconnectIntegrationCoroutine(
    viewModel: IntegrationsViewModel,
    integrationId: Int,
) {
    // Clears any earlier error before the call and adds the id, so a duplicate id just stays in
    // the set.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        error = null,
        disconnecting = viewModel.uiState.value.disconnecting + integrationId,
    )

    val result = runCatching { ApiClient.integrations.disconnect(integrationId) }

    viewModel.uiState.value =
        viewModel.uiState.value.copy(disconnecting = viewModel.uiState.value.disconnecting - integrationId)

    result
        .onSuccess { response ->
            if (response.isSuccessful) {
                viewModel.loadIntegrations()
            } else {
                // A completed call with a non-success status is wrapped as an HTTP exception so it
                // is described the same way as thrown failures.
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(
                        error = PorQueFalhou.descrever(
                            ErroHttp(response),
                            "desconectar a integração",
                        ),
                    )
            }
        }
        .onFailure { error ->
            viewModel.uiState.value =
                viewModel.uiState.value.copy(
                    error = PorQueFalhou.descrever(error, "desconectar a integração"),
                )
        }
}
