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

	private val uiState = MutableStateFlow(PhoneUiState())
	val state: StateFlow<PhoneUiState> = uiState.asStateFlow()

	private var loadJob: Job? = null
	private val pageSize = 30
	private var page = 0
	private var isRefreshing = false
	private var isLoadingMore = false
	private var searchJob: Job? = null

	private suspend fun loadContacts(query: String) {
		val result = runCatching {
			// Always asks for page 1 with 50 items, whatever pageSize and page hold.
			ApiClient.phone.fetchContacts(
				page = 1,
				pageSize = 50,
				search = query.trim()
			)
		}

		// Ignore results for a query that has changed in the meantime.
		if (uiState.value.contactQuery != query) return

		// Local matches the API did not return come first, then API items. Duplicates keep the API
		// copy: local ids {1,2} and API ids {2,3} give [1, 2 from API, 3].
		uiState.value = result.fold(
			onSuccess = { response ->
				val apiIds = response.items.map(PhoneContact::id).toSet()
				val localMatches = filterContacts(query, uiState.value.contacts)
					.filter { it.id !in apiIds }

				uiState.value.copy(
					filteredContacts = localMatches + response.items,
					contactSearchLoading = false,
					contactSearchError = null
				)
			},
			onFailure = { error ->
				uiState.value.copy(
					contactSearchLoading = false,
					contactSearchError = PorQueFalhou.descrever(error, "buscar o contato")
				)
			}
		)
	}

	private fun filterContacts(
		query: String,
		contacts: List<PhoneContact>
	): List<PhoneContact> {
		val normalized = query.trim().lowercase()

		// A blank query matches every contact.
		if (normalized.isEmpty()) return contacts

		return contacts.filter { contact ->
				contact.displayName.lowercase().contains(normalized) ||
				(contact.phone ?: "").contains(normalized)
		}
	}

	fun loadFirstPage() {
		viewModelScope.launch {
		}
	}

	fun loadNextPage() {
		val current = uiState.value
		// Skips the request while another load runs or no pages remain, so page loads never
		// overlap.
		if (current.loadingMore || current.callsLoading || !current.hasMore) return

		viewModelScope.launch {
		}
	}

	fun onQueryChanged(q: String) {
		val local = filterContacts(q, uiState.value.contacts)
		// A remote search is needed only for a non-blank query while more contacts exist than are
		// loaded. Otherwise the local filter already covers every contact.
		val needRemoteSearch = uiState.value.contactsHasMore && q.isNotBlank()

		uiState.value = uiState.value.copy(
			filteredContacts = local,
			contactQuery = q,
			contactSearchLoading = needRemoteSearch,
			contactSearchError = null
		)

		// Cancelled even when no remote search follows, so an older search cannot overwrite the
		// new query's results.
		searchJob?.cancel()
		if (!needRemoteSearch) return

		searchJob = viewModelScope.launch {
		}
	}

	fun refresh() {
		loadFirstPage()
		viewModelScope.launch {
		}
	}

	fun setRefreshing(refreshing: Boolean) {
		uiState.value = uiState.value.copy(missedOnly = refreshing)
	}

	fun searchNow() {
		val query = uiState.value.contactQuery

		// A blank query never goes to the server.
		if (query.isBlank()) return

		searchJob?.cancel()
		uiState.value = uiState.value.copy(contactSearchLoading = true, contactSearchError = null)
		searchJob = viewModelScope.launch {
		}
	}
}
