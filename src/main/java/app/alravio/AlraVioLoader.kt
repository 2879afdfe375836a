/*
 * Loads the freight table list into tablesFlow, marking it as loading before the fetch starts.
 */
package app.alravio

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun AlraVioViewModel.AlraVioLoader() {
    tablesFlow.value = tablesFlow.value.copy(isLoading = true)
    // On failure the previously shown tables stay and only isLoading and error change; on success
    // a fresh state also clears any earlier error.
    tablesFlow.value = runCatching { ApiClient.alraVio.fetchTables() }.fold(
        onSuccess = { AlraVioUiState(it, isLoading = false, error = null) },
        onFailure = { error ->
            tablesFlow.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(error, "carregar as tabelas de frete")
            )
        }
    )
}
