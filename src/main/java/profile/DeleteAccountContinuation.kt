/*
 * Deletes the account with the given password, showing progress through isDeletingAccount and
 * clearing any earlier error first. Success resets the flag and logs the session out; failure
 * resets it and stores a Portuguese message for the screen.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.feature.profile.DeleteAccountRequest
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import app.albetro.auth.SessionManager

internal suspend fun ProfileViewModel.runDeleteAccount(password: String) {
    _uiState.value = _uiState.value.copy(isDeletingAccount = true, deleteAccountError = null)
    // runCatching also catches coroutine cancellation, so the failure branch rethrows it instead
    // of showing an error.
    runCatching { ApiClient.profile.deleteAccount(DeleteAccountRequest(password)) }
        .onSuccess {
            _uiState.value = _uiState.value.copy(isDeletingAccount = false)
            // Conta excluída: encerra a sessão local.
            SessionManager.logout()
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            val message = if (throwable is HttpException) {
                // A missing or unreadable error body becomes an empty string, which JSONObject
                // then rejects, so the fixed fallback text is shown.
                val body = runCatching { throwable.response()?.errorBody()?.string() }.getOrNull() ?: ""
                when {
                    // A 409 whose body lacks SOLE_ADMIN falls through to the else branch and shows
                    // the server's own message field, if it is not blank.
                    throwable.code() == 409 && body.contains("SOLE_ADMIN") ->
                        "Você é o único administrador da organização. Transfira a administração para outra pessoa (ou exclua a organização) antes de excluir sua conta."
                    throwable.code() == 401 ->
                        "Sessão expirada. Faça login novamente."
                    else ->
                        runCatching { JSONObject(body).optString("message") }.getOrNull()
                            ?.takeIf { it.isNotBlank() } ?: "Não foi possível excluir a conta. Tente novamente."
                }
            } else {
                "Não foi possível excluir a conta. Tente novamente."
            }
            _uiState.value = _uiState.value.copy(isDeletingAccount = false, deleteAccountError = message)
        }
}
