package app.contacts.memory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ContactsViewModel : ViewModel() {

    /**
     * Internal so ClearSearchAction can reset items directly.
     */
    internal val stateHolder = MutableStateFlow(ContactsUiState())
    val uiState: StateFlow<ContactsUiState> = stateHolder.asStateFlow()

    private var debounceJob: Job? = null
    internal var loadJob: Job? = null

    /**
     * Query que gerou a lista mostrada. Se a query atual diverge dela,
     * `loadMore` NAO carrega outra pagina.
     */
    private var lastQuery: String? = null

    /** Tamanho da pagina pedida a API. */
    private val pageSize = 50

    fun clearFilters() {
        stateHolder.value = stateHolder.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    fun loadMore() {
        val state = stateHolder.value
        // Nao carrega outra pagina enquanto ha carga em andamento, erro pendente
        // ou query diferente da que gerou a lista mostrada.
        if (state.isLoadingMore || state.isLoading || !state.hasMore) return
        // A loadMore failure blocks further pages until reload clears loadMoreError.
        if (state.loadMoreError != null) return
        // lastQuery changes only on a successful reload, so a page fetched under another query is
        // never appended to the shown list.
        if (state.query != lastQuery) return
        loadJob = viewModelScope.launch {
            // Snapshot taken before isLoadingMore is set. The fetch uses the query, channel and
            // sort from this moment.
            val request = state
            stateHolder.value = request.copy(isLoadingMore = true)
            val nextPage = request.page + 1
            // runCatching also catches CancellationException. onFailure rethrows it so a cancelled
            // load writes no error.
            val result = runCatching { fetchPage(request, nextPage) }

            // Re-read after the fetch so fields changed meanwhile, such as the selection, are
            // kept.
            val now = stateHolder.value
            // Without hasMore from the API, a full page of 50 items means more may exist.
            result.fold(
                onSuccess = { response ->
                    val existing = now.items.map { it.id }.toHashSet()
                    val dedup = response.items.filterNot { it.id in existing }
                    stateHolder.value = now.copy(
                        isLoadingMore = false,
                        // acrescenta a nova pagina sem repetir ids ja listados
                        items = now.items + dedup,
                        page = nextPage,
                        hasMore = response.hasMore ?: (response.items.size >= pageSize),
                    )
                },
                onFailure = { throwable ->
                    if (throwable is kotlinx.coroutines.CancellationException) throw throwable
                    // Erro de "carregar mais" so vira loadMoreError; os itens
                    // continuam e hasMore preserva o valor anterior.
                    stateHolder.value = now.copy(
                        isLoadingMore = false,
                        loadMoreError = PorQueFalhou.descrever(throwable, "carregar mais contatos"),
                    )
                },
            )
        }
    }

    private suspend fun fetchPage(state: ContactsUiState, page: Int) =
        ApiClient.contacts.fetchContactsPage(
            page = page,
            pageSize = pageSize,
            search = state.query.ifBlank { null },
            channel = state.channel,
            sortField = state.sort.field,
            sortOrder = state.sort.order,
        )

    /**
     * Carrega a primeira pagina. Cancela a carga anterior (`loadJob`) antes de
     * iniciar a nova.
     */
    fun reload() {
        // Also cancels a running loadMore, so its page cannot be appended to the new list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Resetting page and loadMoreError lets loadMore run again once this load succeeds.
            val request = stateHolder.value.copy(isLoading = true, isLoadingMore = false, page = 1, loadMoreError = null)
            stateHolder.value = request
            val result = runCatching { fetchPage(request, 1) }

            val now = stateHolder.value
            result.fold(
                onSuccess = { response ->
                    lastQuery = request.query
                    stateHolder.value = now.copy(
                        isLoading = false,
                        items = response.items,
                        totalCount = response.totalCount,
                        page = 1,
                        hasMore = response.hasMore ?: (response.items.size >= pageSize),
                        error = null,
                    )
                },
                onFailure = { throwable ->
                    if (throwable is kotlinx.coroutines.CancellationException) throw throwable
                    stateHolder.value = now.copy(isLoading = false, error = PorQueFalhou.descrever(throwable, "carregar os contatos"))
                },
            )
        }
    }
}
