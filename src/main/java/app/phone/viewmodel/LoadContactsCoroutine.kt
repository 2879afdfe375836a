/*
 * Loads one batch of up to 200 contacts into the UI state and filters it locally by the current
 * contact query. When the server reports more contacts and the query is not blank, the query is
 * handed on to onQueryChanged. Failures clear the loading flag and set a readable contactsError.
 */
package app.phone.viewmodel

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun PhoneContactSearchViewModel.loadContactsCoroutine() {
    _uiState.value = _uiState.value.copy(contactsLoading = true)
    runCatching {
        ApiClient.phone.fetchCustomersWithLatest(1, 200, null)
    }.onSuccess { response ->
        isRefreshing = true
        // hasMore is compared with true, so a null flag counts as no more pages.
        _uiState.value = _uiState.value.copy(
            contacts = response.items,
            filteredContacts = filterContacts(_uiState.value.contactQuery, response.items),
            contactsLoading = false,
            contactsError = null,
            contactsHasMore = response.hasMore == true
        )
        // The first page is incomplete, so an active query is searched on the server too.
        val query = _uiState.value.contactQuery
        if (_uiState.value.contactsHasMore && !query.isBlank()) {
            onQueryChanged(query)
        }
    }.onFailure { throwable ->
        _uiState.value = _uiState.value.copy(
            contactsLoading = false,
            contactsError = PorQueFalhou.descrever(throwable, "carregar os contatos")
        )
    }
}
