/*
 * Runs a password-reset request against the auth API and reports the outcome through Compose state
 * holders. The request type picks the email or username endpoint. A success message goes to
 * resultState, error text goes to errorState, and loadingState is set to false on every exit path.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.NovaSenhaPedida
import app.albetro.core.net.NovaSenhaPorEmail
import app.albetro.core.net.NovaSenhaPorUsuario
import app.albetro.core.net.PedidoDeNovaSenha
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import app.auth.ui.LoginErrorMapper2 as AuthErrors

internal suspend fun CoroutineScope.passwordResetCoroutine(
    request: PedidoDeNovaSenha,
    resultState: MutableState<in String?>,
    errorState: MutableState<in String?>,
    loadingState: MutableState<in Boolean>
) {
    try {
        // Any request other than NovaSenhaPorEmail is cast to NovaSenhaPorUsuario, so another
        // subtype fails the cast and is handled by the Throwable branch.
        val response: NovaSenhaPedida = when (request) {
            is NovaSenhaPorEmail -> ApiClient.auth.pedirNovaSenhaPorEmail(request)
            else -> ApiClient.auth.pedirNovaSenhaPorUsuario(request as NovaSenhaPorUsuario)
        }
        resultState.value = PasswordResetMessages.messageForRequest(request)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as an error.
        throw e
    } catch (e: HttpException) {
        // The error body is read on a best-effort basis; a failure yields null.
        val errorBody = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
        errorState.value = PasswordResetMessages.errorMessageFor(e.code(), errorBody)
    } catch (e: Throwable) {
        errorState.value = AuthErrors.mapUnexpectedError(e).message
    } finally {
        loadingState.value = false
    }
}
