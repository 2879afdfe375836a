/*
 * Confirms a reconfirmation code and, once it is accepted, resubmits the password form.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.feature.profile.CodigoDeReconfirmacao
import java.util.concurrent.CancellationException

internal suspend fun ProfileViewModel.runSubmitReconfirmationCode(code: String) {
    _uiState.value = _uiState.value.copy(isPasswordCodeBusy = true, passwordCodeError = null)
    try {
        ApiClient.profile.confirmReconfirmationCode(CodigoDeReconfirmacao(code))
        _uiState.value = _uiState.value.copy(isPasswordCodeBusy = false)
        // This call sits in the same try, so an exception thrown by submitForm also ends up in
        // passwordCodeError; cancellation is rethrown first.
        submitForm()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(isPasswordCodeBusy = false, passwordCodeError = ProfileViewModel.toUiError(this, e).message)
    }
}
