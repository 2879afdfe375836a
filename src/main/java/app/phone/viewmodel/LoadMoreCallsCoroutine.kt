package app.phone.viewmodel

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun PhoneContactSearchViewModel.loadMoreCallsCoroutine(initialState: PhoneUiState) {
    // The caller's snapshot supplies the range and search for this page.
    _uiState.value = initialState.copy(callsLoadingMore = true, moreCallsError = null)
    // page is an item offset, not a page number: with pageSize 20 the second request uses offset
    // 20.
    page += pageSize

    val result = runCatching {
        ApiClient.phone.fetchCalls(pageSize, page, initialState.range, initialState.callSearch.trim().takeIf { it.isNotBlank() })
    }
    // A page for a range no longer selected is dropped, but the loading-more flag is still
    // cleared, or loadNextPage would never run again.
    if (_uiState.value.range != initialState.range) {
        _uiState.value = _uiState.value.copy(callsLoadingMore = false)
        return
    }
    result.onSuccess { calls ->
        _uiState.value = _uiState.value.copy(
            calls = _uiState.value.calls + calls,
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
