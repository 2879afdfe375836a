/*
 * Fetches the next page of contacts and appends only the contacts not already listed. The page and
 * hasMore values advance only on success, so a failed load can retry the same page.
 */
package app.contacts.state

import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

internal suspend fun loadMoreContacts(viewModel: ContactsViewModel, currentState: CatalogLoader) {
    viewModel.uiState.value = currentState.copy(
        isLoadingMore = true,
    )
    // For example, page 2 requests page 3.
    val nextPage = currentState.page + 1
    val result = runCatching {
        viewModel.fetchContacts(currentState, nextPage, "0")
    }
    result.exceptionOrNull()?.let { throwable ->
        if (throwable is CancellationException) throw throwable
    }
    val failure = result.exceptionOrNull()
    viewModel.uiState.value = if (failure == null) {
        val response = result.getOrThrow()
        // Skip contacts that are already in the list.
        val knownIds = viewModel.uiState.value.items.mapTo(HashSet()) { it.id }
        val incoming = response.items.filterNot { it.id in knownIds }
        val mergedItems = viewModel.uiState.value.items + incoming
        // Without a hasMore flag, a full page means there may be more.
        val nextHasMore = response.hasMore ?: (response.items.size >= viewModel.pageSize)
        viewModel.uiState.value.copy(
            isLoadingMore = false,
            page = nextPage,
            hasMore = nextHasMore,
            items = mergedItems,
            loadMoreError = null,
        )
    } else {
        viewModel.uiState.value.copy(
            isLoadingMore = false,
            loadMoreError = PorQueFalhou.descrever(failure, "carregar mais contatos"),
        )
    }
}
