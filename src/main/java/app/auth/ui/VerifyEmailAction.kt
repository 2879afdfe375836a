/*
 * Submits the typed confirmation code. Success marks the email verified, while failure clears the
 * entered code and shows the error message. isSubmitting is reset either way.
 */
package app.auth.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.CodigoDeConfirmacao

class VerifyEmailAction(
    private val state: EmailConfirmationState,
    private val code: String,
) {
    suspend operator fun invoke() {
        val resposta = runCatching { ApiClient.auth.verificarEmail(CodigoDeConfirmacao(code)) }
        resposta.onSuccess { state.onEmailVerified() }
        resposta.onFailure {
            state.code = ""
            val info = it.toErrorState()
            state.codeError = info.message
        }
        state.isSubmitting = false
    }
}
