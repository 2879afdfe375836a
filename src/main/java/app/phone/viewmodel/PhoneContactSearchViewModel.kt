/*
 * Keeps the phone screen's state in one StateFlow and replaces it with copies as paging, range,
 * call-search and contact-search calls arrive. A contact query is first filtered against the
 * contacts already loaded. When the server reports more contacts and the query is not blank, a
 * remote search runs and its results are merged with the local matches. Remote searches,
 * first-page loads and call-search reloads each keep their own Job, so a newer request cancels the
 * older one.
 */
package app.phone.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.phone.PhoneContact
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PhoneContactSearchViewModel : ViewModel() {

	internal val _uiState = MutableStateFlow(PhoneUiState())
	val uiState: StateFlow<PhoneUiState> = _uiState.asStateFlow()

	private var loadJob: Job? = null
	internal val pageSize = 30
	internal var page = 0
	internal var isRefreshing = false
	internal var isLoadingMore = false
	private var searchJob: Job? = null
	private var firstPageJob: Job? = null

	@JvmName("loadContacts")
	internal suspend fun loadContacts(query: String) {
		val result = runCatching {
			ApiClient.phone.fetchCustomersWithLatest(1, 50, query.trim())
		}

		// Ignore results for a query that has changed in the meantime.
		if (_uiState.value.contactQuery != query) return

		// Local matches come first, minus any contact the server also returned. For example, local
		// matches with ids 1 and 2 plus server ids 2 and 3 give 1, 2, 3.
		_uiState.value = result.fold(
			onSuccess = { response ->
				val apiIds = response.items.map(PhoneContact::id).toSet()
				val localMatches = filterContacts(query, _uiState.value.contacts)
					.filter { it.id !in apiIds }

				_uiState.value.copy(
					filteredContacts = localMatches + response.items,
					contactSearchLoading = false,
					contactSearchError = null
				)
			},
			onFailure = { error ->
				_uiState.value.copy(
					contactSearchLoading = false,
					contactSearchError = PorQueFalhou.descrever(error, "buscar o contato")
				)
			}
		)
	}

	internal fun filterContacts(
		query: String,
		contacts: List<PhoneContact>
	): List<PhoneContact> {
		val normalized = query.trim().lowercase()

		// A blank or whitespace-only query matches every contact.
		if (normalized.isEmpty()) return contacts

		// Only the name comparison ignores case. The phone is compared as stored text against the
		// trimmed, lowercased query.
		return contacts.filter { contact ->
				contact.displayName.lowercase().contains(normalized) ||
				(contact.phone ?: "").contains(normalized)
		}
	}

	fun loadFirstPage() {
		firstPageJob?.cancel()
		firstPageJob = viewModelScope.launch { loadFirstCallsCoroutine() }
	}

	fun loadNextPage() {
		val current = _uiState.value
		// Nothing happens while a page is loading or after the last load reported no more pages.
		if (current.callsLoadingMore || current.callsLoading || !current.hasMore) return

		viewModelScope.launch { loadMoreCallsCoroutine(current) }
	}

	fun onQueryChanged(q: String) {
		val local = filterContacts(q, _uiState.value.contacts)
		// The server is only asked when the loaded contact list is incomplete. Otherwise the local
		// filter is the whole answer.
		val needRemoteSearch = _uiState.value.contactsHasMore && q.isNotBlank()

		_uiState.value = _uiState.value.copy(
			filteredContacts = local,
			contactQuery = q,
			contactSearchLoading = needRemoteSearch,
			contactSearchError = null
		)

		// The old search is cancelled even when no new one starts, so clearing the query also
		// stops a search already in flight.
		searchJob?.cancel()
		if (!needRemoteSearch) return

		searchJob = viewModelScope.launch { debouncedSearchCoroutine(q) }
	}

	fun refresh() {
		loadFirstPage()
		viewModelScope.launch { loadContactsCoroutine() }
	}

	fun setRefreshing(refreshing: Boolean) {
		_uiState.value = _uiState.value.copy(missedOnly = refreshing)
	}

	fun searchNow() {
		val query = _uiState.value.contactQuery

		if (query.isBlank()) return

		searchJob?.cancel()
		_uiState.value = _uiState.value.copy(contactSearchLoading = true, contactSearchError = null)
		searchJob = viewModelScope.launch { searchContactsCoroutine(query) }
	}

	// The screen's first load: calls and contacts, each unless it is already loading or loaded.
	fun loadInitialData() {
		if (!isLoadingMore && !_uiState.value.callsLoading) loadFirstPage()
		if (!isRefreshing && !_uiState.value.contactsLoading) loadContacts()
	}

	fun loadContacts() {
		viewModelScope.launch { loadContactsCoroutine() }
	}

	// A new call search reloads the first page after the typing pause.
	fun onCallSearchChange(q: String) {
		_uiState.value = _uiState.value.copy(callSearch = q)
		loadJob?.cancel()
		loadJob = viewModelScope.launch { delayedRefreshCoroutine() }
	}

	fun setRange(range: String) {
		_uiState.value = _uiState.value.copy(range = range)
		loadFirstPage()
	}
}
