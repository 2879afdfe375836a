package app.checklist.ui

import kotlinx.coroutines.delay

/**
 * Espera 350 ms e então recarrega a lista (e o kanban, se estiver ativo).
 */
internal suspend fun OrdersViewModel.delayedRefresh() {
    // If the coroutine is cancelled during this wait, nothing is reloaded.
    delay(350)
    loadMore()
    if (_state.value.viewMode == BoardViewMode.Kanban) loadKanban()
}
