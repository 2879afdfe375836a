/*
 * Reloads the first page of calls from offset 0 for the selected range and trimmed search, and
 * replaces the whole list. Resetting page to 0 lets later load-more calls continue from this page.
 * hasMore stays true only when a full page comes back. Cancellation is rethrown, and other
 * failures become callsError.
 */
package app.phone.viewmodel

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PhoneContactSearchViewModel.loadFirstCallsCoroutine() {
    _uiState.value = _uiState.value.copy(callsLoading = true, moreCallsError = null)
    page = 0

    val state = _uiState.value
    runCatching {
        // A blank or whitespace-only search is sent as null.
        ApiClient.phone.fetchCalls(pageSize, 0, state.range, state.callSearch.trim().takeIf { it.isNotBlank() })
    }.onSuccess { calls ->
        isLoadingMore = true
        _uiState.value = _uiState.value.copy(
            calls = calls,
            callsLoading = false,
            hasMore = calls.size >= pageSize,
            callsError = null
        )
    }.onFailure { throwable ->
        // A load cancelled by loadFirstPage leaves the state to the load that replaced it.
        if (throwable is CancellationException) throw throwable
        _uiState.value = _uiState.value.copy(
            callsLoading = false,
            callsError = PorQueFalhou.descrever(throwable, "carregar as chamadas")
        )
    }
}
