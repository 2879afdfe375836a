package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private class LoadSchedule(private val viewModel: ModerationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // Clears the previous error so a retry starts without a stale message.
        state.value = state.value.copy(isLoadingSchedule = true, scheduleError = null)
        try {
            val queue = ApiClient.instagram.getScheduledPosts()
            state.value = state.value.copy(isLoadingSchedule = false, schedule = queue, scheduleError = null)
        } catch (throwable: Throwable) {
            // Unlike the analytics load, a failure keeps the last loaded schedule visible.
            state.value = state.value.copy(isLoadingSchedule = false, scheduleError = PorQueFalhou.descrever(throwable, "carregar a agenda"))
        }
    }
}
