package app.contacts.state

import kotlinx.coroutines.delay

/**
 * After a 350 ms wait, cancels any running refresh, clears the list and cursor, then reloads.
 */
internal suspend fun searchDebounce(viewModel: ContactsViewModel) {
    delay(350)
    viewModel.refreshJob?.cancel()
    viewModel.uiState.value = viewModel.uiState.value.copy(
        items = emptyList(),
        cursor = null,
        isLoadingMore = false,
    )
    viewModel.reload()
}
