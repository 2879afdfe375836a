package app.auth.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.albetro.auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Estado da confirmação de e-mail: o código digitado, os erros, o envio em curso e a espera do
 * reenvio; [VerifyEmailAction] e [ResendConfirmationAction] rodam em [scope] e o atualizam.
 */
class EmailConfirmationState(private val scope: CoroutineScope) {
    var code by mutableStateOf("")
    var codeError by mutableStateOf<String?>(null)
    var emailError by mutableStateOf<String?>(null)
    var isSubmitting by mutableStateOf(false)
    var isEmailVerified by mutableStateOf(false)
    /** Fim da espera do reenvio, em epoch millis (null: sem espera). */
    var lastResult by mutableStateOf<Long?>(null)
    val resendCooldown: Long? get() = lastResult

    fun onCodeChange(value: String) { code = value }

    fun submitCode() {
        val digits = code.filter(Char::isDigit)
        if (isSubmitting || digits.length != 6) return
        isSubmitting = true
        codeError = null
        emailError = null
        scope.launch { VerifyEmailAction(this@EmailConfirmationState, digits)() }
    }

    fun resendCode() {
        if (isSubmitting) return
        isSubmitting = true
        codeError = null
        emailError = null
        scope.launch { ResendConfirmationAction(this@EmailConfirmationState)() }
    }

    /** Só a restrição de e-mail não verificado sai; a sessão é relida em todo caso. */
    fun onEmailVerified() {
        isEmailVerified = true
        val restriction = SessionManager.loginError.value
        if (restriction != null && (restriction.code == "EMAIL_UNVERIFIED" || restriction.kind == "email_verification")) {
            SessionManager.loginError.value = null
        }
        SessionManager.refreshSessionIfNeeded()
    }
}
