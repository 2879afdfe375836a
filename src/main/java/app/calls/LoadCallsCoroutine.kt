/*
 * Loads calls from the server into the UI state: isLoading is raised first, then success replaces
 * calls and clears error, while failure keeps the old calls and stores a described error.
 */
package app.calls

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CallSearchViewModel.loadCalls(query: String?) {
    _uiState.value = _uiState.value.copy(isLoading = true)
    try {
        // A one-character query is sent as null, leaving its narrowing to filteredCalls on the
        // client side.
        val result = ApiClient.internalCalls.searchInternalCalls(
            query?.takeIf { it.length >= 2 },
        )
        _uiState.value =
            _uiState.value.copy(
                calls = result.items,
                isLoading = false,
                error = null,
            )
    } catch (e: Throwable) {
        // A cancelled load is rethrown rather than shown as an error.
        if (e is CancellationException) throw e
        _uiState.value =
            _uiState.value.copy(
                error = PorQueFalhou.descrever(e, "carregar as chamadas"),
                isLoading = false,
            )
    }
}
