/*
 * Keeps the contacts screen's CatalogLoader state in one StateFlow and changes it only by copying
 * in new values. reload reads the first page and resets paging, and loadMore appends the next
 * page. applyContactsResponse refreshes quietly and drops its result if a load or a change of
 * query, filter or sort overtook it. Handlers store the new setting before reloading, since
 * fetchContacts reads it from the state.
 */
package app.contacts.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.ContactsResponse
import app.albetro.feature.contacts.BulkIdsBody
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.newentity.CreatedEmpresa
import contactlist.ContactSort
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import navigation.AppNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ContactsViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(
        CatalogLoader(
            emptyList(), null, "", false, false, 1, true, null, null, null,
            ContactSort.CreatedNewest, emptyList(), null, false, emptySet(), false, null,
        )
    )
    val uiStateFlow = _uiState.asStateFlow()
    // The state that the loadChannels and bulkDeleteContacts jobs write.
    internal val uiState get() = _uiState

    /**
     * This is both the request size and the paging fallback: if the server sends no hasMore, a
     * page of 50 means more may follow, while 49 or fewer ends paging.
     */
    private val pageSize = 50

    /**
     * Holds the query of the last first page stored. It starts null, which no query equals, so
     * loadMore waits until a first page is stored, and waits again after each query change.
     */
    private var lastQuery: String? = null
    /**
     * Shared by reload and loadMore. reload cancels it so that a late page append cannot land on
     * top of a new first page.
     */
    private var loadJob: Job? = null
    private var refreshJob: Job? = null

    suspend fun applyContactsResponse() {
        val snapshot = _uiState.value
        // If a load or refresh is already running, it wins: this refresh is skipped, not queued.
        if (snapshot.isLoading || snapshot.isRefreshing) return

        val result = runCatching {
            fetchContacts(snapshot, offset = 1, nextCursor = "0")
        }
        // Failures leave the state as it was and show no error. Cancellation is rethrown.
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            return
        }
        val payload = result.getOrNull() ?: return

        // The state is read again after suspending, and results overtaken by a load or by new
        // settings are thrown away.
        val current = _uiState.value
        if (current.isLoading || current.isRefreshing) return
        if (current.query != snapshot.query ||
            current.filter != snapshot.filter ||
            current.sort != snapshot.sort
        ) return

        val newState = when {
            // More items are loaded than the first page holds: only refresh the ones that came back.
            current.items.size > payload.items.size -> {
                // Example: with 120 items loaded and 50 returned, those 50 are replaced in place
                // by id. The other 70 items stay, and so do offset and canLoadMore.
                val byId = payload.items.associateBy { it.id }
                current.copy(
                    items = current.items.map { byId[it.id] ?: it },
                )
            }
            else -> {
                // Setting lastQuery here lets loadMore page this query.
                lastQuery = snapshot.query
                current.copy(
                    items = payload.items,
                    offset = 1,
                    canLoadMore = payload.hasMore ?: (payload.items.size >= pageSize),
                )
            }
        }
        _uiState.value = newState
    }

    fun loadMore() {
        val current = _uiState.value
        if (current.isRefreshing || current.isLoading || !current.canLoadMore || current.loadMoreError != null) return
        if (current.query != lastQuery) return
        if (loadJob?.isActive == true) return
        // The snapshot read above fixes the next offset.
        loadJob = viewModelScope.launch { LoadMoreContacts(current) }
    }

    fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clearing loadMoreError here lets paging resume after a failed page.
            val snapshot = _uiState.value.copy(
                isLoading = true,
                isRefreshing = false,
                offset = 1,
                loadMoreError = null,
            )
            _uiState.value = snapshot
            val result = runCatching {
                fetchContacts(snapshot, offset = 1, nextCursor = null)
            }
            result.exceptionOrNull()?.let { e ->
                if (e is CancellationException) throw e
                // The old items stay on screen beside the error.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar os contatos"),
                )
                return@launch
            }
            val payload = result.getOrThrow()
            lastQuery = snapshot.query
            // Copies the live state rather than the snapshot, so selection edits made during the
            // fetch survive. totalCount is set only here.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                items = payload.items,
                offset = 1,
                canLoadMore = payload.hasMore ?: (payload.items.size >= pageSize),
                totalCount = payload.totalCount,
                error = null,
            )
        }
    }

    fun exitSelectionMode() {
        _uiState.value = _uiState.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    private suspend fun fetchContacts(
        state: CatalogLoader,
        offset: Int,
        nextCursor: String?,
    ): ContactsResponse {
        // A blank query such as "  " is sent as null.
        val query = state.query.ifBlank { null }
        return ApiClient.contacts.getCustomersWithLatest(
            offset,
            pageSize,
            query,
            state.filter,
            state.sort.field,
            state.sort.direction,
            nextCursor,
        )
    }

    // What the contacts screen (app/albetro/promo/ContactScreens.kt) calls.
    val state get() = uiStateFlow
    private val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val events: SharedFlow<String> = eventFlow

    // The next page, appended; a failure stops paging until the list is read again.
    private suspend fun LoadMoreContacts(snapshot: CatalogLoader) {
        // Offsets count pages starting from 1: after page 1, the next request asks for offset 2.
        val next = snapshot.offset + 1
        val result = runCatching { fetchContacts(snapshot, offset = next, nextCursor = null) }
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            _uiState.value = _uiState.value.copy(loadMoreError = PorQueFalhou.descrever(e, "carregar mais contatos"))
            return
        }
        val payload = result.getOrThrow()
        // Items are appended as returned, with no check against ids already in the list.
        _uiState.value = _uiState.value.copy(
            items = _uiState.value.items + payload.items,
            offset = next,
            canLoadMore = payload.hasMore ?: (payload.items.size >= pageSize),
        )
    }

    fun loadContacts() {
        // Each call launches its own coroutine, so the first page and the filter options load side
        // by side.
        reload()
        retryFilters()
    }

    fun retry() = reload()

    // Pull to refresh reads the first page again quietly.
    fun refresh() {
        // This coroutine is not held in loadJob, so reload does not cancel it. The re-check after
        // the fetch covers that case.
        viewModelScope.launch { applyContactsResponse() }
    }

    fun retryFilters() {
        viewModelScope.launch {
            runCatching { ApiClient.contacts.getCustomerFilterOptions() }
                .onSuccess { _uiState.value = _uiState.value.copy(availableFilters = it.channels, filtersError = null) }
                .onFailure { _uiState.value = _uiState.value.copy(filtersError = PorQueFalhou.descrever(it, "carregar os canais")) }
        }
    }

    fun onQueryChange(query: String) {
        // The query is stored at once and the 300 ms timer restarts. Three quick keystrokes
        // therefore give one reload, 300 ms after the last one.
        _uiState.value = _uiState.value.copy(query = query)
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            delay(300)
            reload()
        }
    }

    fun onFilterSelected(filter: String?) {
        // Filter and sort changes reload at once, without the query's debounce.
        _uiState.value = _uiState.value.copy(filter = filter)
        reload()
    }

    fun onSortSelected(sort: ContactSort) {
        _uiState.value = _uiState.value.copy(sort = sort)
        reload()
    }

    fun onToastShown() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    fun toggleSelection(item: ContactListItem) {
        val ids = _uiState.value.selectedIds
        _uiState.value = _uiState.value.copy(selectedIds = if (item.id in ids) ids - item.id else ids + item.id)
    }

    fun onContactLongPress(item: ContactListItem) {
        // A long press only adds an id; toggleSelection is what removes one.
        _uiState.value = _uiState.value.copy(selectionMode = true, selectedIds = _uiState.value.selectedIds + item.id)
    }

    fun archiveSelected() = bulkAction("arquivar os contatos") { ApiClient.contacts.bulkArchiveCustomers(BulkIdsBody(it)) }

    fun deleteSelected() = bulkAction("excluir os contatos") { ApiClient.contacts.bulkDeleteCustomers(BulkIdsBody(it)) }

    // Runs on the selected contacts; done, the selection closes and the list is read again.
    private fun bulkAction(action: String, call: suspend (List<Long>) -> Any?) {
        // The ids are copied before launching, so later selection changes do not reach this call.
        val ids = _uiState.value.selectedIds.toList()
        _uiState.value = _uiState.value.copy(isBulkActionRunning = true)
        viewModelScope.launch {
            val error = runCatching { call(ids) }.exceptionOrNull()
            if (error is CancellationException) throw error
            _uiState.value = _uiState.value.copy(
                isBulkActionRunning = false,
                toastMessage = error?.let { PorQueFalhou.descrever(it, action) },
            )
            // On failure the selection stays and the error becomes toastMessage, so the same
            // contacts can be retried.
            if (error == null) {
                exitSelectionMode()
                reload()
            }
        }
    }

    fun openConversation(contact: ContactListItem) {
        val chatId = contact.chatId
        // Contacts without a chatId open nothing.
        if (chatId != null) AppNavigator.openChat(chatId, contact.displayName, contact.channel, contact.id, null)
    }

    /**
     * Either kind of creation reloads the first page under the current query, filter and sort.
     */
    fun onContactCreated(contactId: Int) = reload()

    fun onEntityCreated(empresa: CreatedEmpresa) = reload()
}
