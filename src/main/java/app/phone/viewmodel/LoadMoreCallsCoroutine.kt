package app.phone.viewmodel

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun PhoneContactSearchViewModel.loadMoreCallsCoroutine(initialState: PhoneUiState) {
    // The caller's snapshot supplies the range and search for this page.
    _uiState.value = initialState.copy(callsLoadingMore = true, moreCallsError = null)
    // page is an item offset, not a page number: with pageSize 20 the second request uses offset
    // 20.
    page += pageSize

    runCatching {
        ApiClient.phone.fetchCalls(pageSize, page, initialState.range, initialState.callSearch.trim().takeIf { it.isNotBlank() })
    }.onSuccess { calls ->
        _uiState.value = _uiState.value.copy(
            calls = calls + _uiState.value.calls,
            callsLoadingMore = false,
            hasMore = calls.size >= pageSize
        )
    }.onFailure { throwable ->
        // Roll the offset back so the same page is requested again.
        page -= pageSize
        // Uses moreCallsError, not callsError, so calls already shown stay visible.
        _uiState.value = _uiState.value.copy(
            callsLoadingMore = false,
            moreCallsError = PorQueFalhou.descrever(throwable, "carregar as chamadas mais antigas")
        )
    }
}
