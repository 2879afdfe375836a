package profile

import app.albetro.core.net.ApiClient
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** Asks the server to send the confirmation code again.
 *
 * Opens the code form and starts the resend countdown from `retryAfterSec` (60 s if absent, at
 * least 1 s). When the error carries a wait time, it keeps the form open and shows that countdown. */
internal class RequestReconfirmation(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : ProfileCoroutine() {
    /**
     * Publishes exactly one final state and always clears the request flag; only cancellation
     * escapes.
     */
    override suspend fun execute() {
        val state = viewModel._uiState
        state.value = state.value.copy(isPasswordCodeBusy = true, passwordCodeError = null)
        try {
            val resp = ApiClient.profile.requestReconfirmation()
            // Example: retryAfterSec null gives now + 60000 ms, and 0 is raised to 1, giving now +
            // 1000 ms.
            val wait = (resp.retryAfterSec ?: 60).coerceAtLeast(1)
            state.value = state.value.copy(
                passwordAwaitingCode = true,
                isPasswordCodeBusy = false,
                passwordResendAtMs = System.currentTimeMillis() + wait * 1000L,
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a failure.
            throw e
        } catch (t: Exception) {
            val failure = ProfileViewModel.toUiError(viewModel, t)
            var next = state.value.copy(isPasswordCodeBusy = false)
            next = when {
                // A wait time in the error takes priority: the code form opens and the countdown
                // starts even though the request failed.
                failure.waitSeconds != null -> next.copy(
                    passwordAwaitingCode = true,
                    passwordResendAtMs = System.currentTimeMillis() + failure.waitSeconds * 1000L,
                )
                // The error goes to the code form if it is open, otherwise to the password form.
                next.passwordAwaitingCode -> next.copy(passwordCodeError = failure.message)
                else -> next.copy(passwordError = failure.message)
            }
            state.value = next
        }
    }
}
