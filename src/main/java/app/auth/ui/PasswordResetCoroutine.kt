package app.auth.ui

import B7.E_2
import C0.e0_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.NovaSenhaPedida
import app.albetro.core.net.NovaSenhaPorEmail
import app.albetro.core.net.NovaSenhaPorUsuario
import app.albetro.core.net.PedidoDeNovaSenha
import java.util.concurrent.CancellationException
import l8.n_2

internal suspend fun E_2.passwordResetCoroutine(
    request: PedidoDeNovaSenha,
    resultState: e0_2<String?>,
    errorState: e0_2<String?>,
    loadingState: e0_2<Boolean>
) {
    try {
        val response: NovaSenhaPedida = when (request) {
            is NovaSenhaPorEmail -> ApiClient.auth.pedirNovaSenhaPorEmail(request)
            is NovaSenhaPorUsuario -> ApiClient.auth.pedirNovaSenhaPorUsuario(request)
        }
        resultState.value = PasswordResetMessages.messageForRequest(request)
    } catch (e: CancellationException) {
        // Rethrown first so that cancelling the coroutine is not caught by the Throwable branch
        // below and shown as an error message.
        throw e
    } catch (e: n_2) {
        // The error body is read on a best-effort basis; a failure yields null.
        val errorBody = runCatching { e.Z?.c?.i() }.getOrNull()
        errorState.value = PasswordResetMessages.messageForHttpError(e.Y, errorBody)
    } catch (e: Throwable) {
        errorState.value = AuthErrors.describe(e).message
    } finally {
        // Runs on every outcome, including cancellation, so the loading flag is always cleared.
        loadingState.value = false
    }
}
