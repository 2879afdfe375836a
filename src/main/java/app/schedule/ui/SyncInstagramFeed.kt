/*
 * Asks the backend to sync a user's Instagram feed, waits, then reloads the feed, with
 * isRefreshing covering both the sync and the wait.
 */
package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramSyncBody

private class SyncInstagramFeed(
    private val viewModel: ModerationViewModel,
    private val force: Boolean,
    private val username: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value = state.value.copy(isRefreshing = true, error = null)
        try {
            // The first body argument is always true, while force and username come from the
            // constructor.
            ApiClient.instagram.syncFeed(InstagramSyncBody(true, force, username))
        } catch (throwable: Throwable) {
            state.value = state.value.copy(isRefreshing = false, error = PorQueFalhou.descrever(throwable, "sincronizar o feed"))
            // Returning skips the reload, so a failed sync leaves the shown feed unchanged.
            return
        }
        // Espera 1,5 s antes de recarregar o feed.
        delay(1500L)
        state.value = state.value.copy(isRefreshing = false)
        viewModel.refreshFeed()
    }
}
