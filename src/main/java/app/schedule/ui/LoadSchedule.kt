/*
 * Fetches the scheduled-post queue into the view model's UI state, with schedulerLoading true only
 * while the request is pending.
 */
package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class LoadSchedule(private val viewModel: ModerationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value = state.value.copy(schedulerLoading = true, schedulerError = null)
        try {
            val queue = ApiClient.instagram.getScheduledPosts()
            state.value = state.value.copy(schedulerLoading = false, scheduled = queue, schedulerError = null)
        } catch (throwable: Throwable) {
            // Any failure, cancellation included, ends loading but keeps the previous queue,
            // because only the flag and error are replaced.
            state.value = state.value.copy(schedulerLoading = false, schedulerError = PorQueFalhou.descrever(throwable, "carregar a agenda"))
        }
    }
}
