/*
 * Requests a new email confirmation code and writes the outcome into the shared
 * EmailConfirmationState, then clears isSubmitting.
 */
package app.auth.ui

import app.albetro.core.net.ApiClient

class ResendConfirmationAction(private val state: EmailConfirmationState) {
    suspend operator fun invoke() {
        val resposta = runCatching { ApiClient.auth.reenviarConfirmacao() }
        resposta.onSuccess { resultado ->
            when {
                resultado?.verified == true -> state.onEmailVerified()
                resultado?.sent == true -> {
                    // lastResult is an absolute deadline in epoch milliseconds; without
                    // retryAfterSec it defaults to 60 s, so it is now + 60000.
                    state.lastResult = System.currentTimeMillis() + (resultado.retryAfterSec ?: 60) * 1000L
                    state.emailError = "Código reenviado. Confira sua caixa de entrada (e o spam)."
                }
                else -> state.codeError = "O servidor não confirmou o reenvio do código. Tente de novo em instantes."
            }
        }
        resposta.onFailure { erro ->
            val info = erro.toErrorState()
            // A wait hint sets the same deadline and leaves codeError untouched; otherwise the
            // error message is shown.
            if (info.waitSeconds != null) {
                state.lastResult = System.currentTimeMillis() + info.waitSeconds * 1000L
            } else {
                state.codeError = info.message
            }
        }
        state.isSubmitting = false
    }
}
