package app.auth.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.CodigoDeConfirmacao

class VerifyEmailAction(
    private val state: VerificationViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        val resposta = runCatching { ApiClient.auth.verificarEmail(CodigoDeConfirmacao(code)) }
        resposta.onSuccess { state.onEmailVerified() }
        resposta.onFailure {
            // Any failure clears the typed code, so the user has to enter it again.
            state.code.value = ""
            val info = EmailConfirmationScreen.toErrorState(it)
            state.codeError.value = info.message
        }
        // Runs after success and failure alike, because runCatching captures the exception.
        state.isSubmitting.value = false
    }
}
