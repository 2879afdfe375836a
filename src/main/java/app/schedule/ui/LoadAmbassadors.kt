/*
 * Loads the ambassador list into the view model's UI state, raising ambassadorsLoading around one
 * API call and then storing either the list or a failure message.
 */
package app.schedule.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a lista de embaixadores para o estado da UI. */
internal class LoadAmbassadors(private val viewModel: ModerationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // Clears the previous error so that only the loading flag shows during a retry.
        state.value = state.value.copy(ambassadorsLoading = true, ambassadorsError = null)
        try {
            val ambassadors = ApiClient.instagram.getAmbassadors()
            state.value = state.value.copy(ambassadorsLoading = false, ambassadors = ambassadors, ambassadorsError = null)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine writes
            // no error into state.
            throw cancellation
        } catch (throwable: Throwable) {
            state.value = state.value.copy(ambassadorsLoading = false, ambassadorsError = PorQueFalhou.descrever(throwable, "carregar os embaixadores"))
        }
    }
}
