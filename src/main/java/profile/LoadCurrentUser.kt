/*
 * Loads the signed-in user into the profile UI state, setting isLoading before the call and
 * clearing it on both outcomes.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

internal class LoadCurrentUser(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : ProfileCoroutine() {
    override suspend fun execute() {
        val state = viewModel._uiState
        state.value = state.value.copy(isLoading = true)
        // runCatching also catches cancellation, so the failure handler rethrows it before writing
        // an error. A success clears any earlier error.
        runCatching { ApiClient.profile.currentUser() }
            .onSuccess { u -> state.value = state.value.copy(isLoading = false, user = u, error = null) }
            .onFailure { t ->
                if (t is CancellationException) throw t
                state.value = state.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(t, "carregar sua conta"),
                )
            }
    }
}
