package app.albetro.ui6

import kotlinx.coroutines.delay

/**
 * Recarrega depois de um intervalo curto.
 */
private suspend fun ProductsViewModel.delayedRefresh() {
    // Suspends the caller for 300 ms, then reloads.
    delay(300)
    reload()
}
