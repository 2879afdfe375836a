/*
 * Turns login-screen button presses into checked requests. Each kind reads its fields from five
 * shared states and validates them. It then either writes an error into a state or hands off to
 * RequestCall or to sendPasswordReset in the given scope. Kinds 0 and 3 pass straight to
 * RequestCall.continueChallenge, differing only in the final flag. Kinds 1, 2 and the fallback
 * first check a busy flag, so taps while a request runs do nothing.
 */
package login.flow

import androidx.compose.runtime.MutableState
import app.albetro.core.net.NovaSenhaPorEmail
import app.albetro.core.net.NovaSenhaPorUsuario
import app.albetro.core.net.PedidoDeNovaSenha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acoes dos botoes do login: entrar, confirmar o codigo e pedir uma nova senha.
 * O papel de cada estado guardado depende de [kind].
 */
internal class RecoverySubmit(
    private val scope: CoroutineScope,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>,
    private val fifth: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Kind is fixed to 1: first is the identifier, second busy, third the password, fourth the
     * company slug and fifth the LoginState.
     */
    constructor(
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        scope: CoroutineScope,
    ) : this(scope, first, second, third, fourth, fifth, 1)

    /**
     * Scope sits third so this signature differs from the other secondary constructor. Kind is
     * fixed to 2, with first busy and second the LoginState.
     */
    constructor(
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        scope: CoroutineScope,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
    ) : this(scope, first, second, third, fourth, fifth, 2)

    override fun invoke() {
        when (kind) {
            0 -> RequestCall.continueChallenge(scope, first, second, third, fourth, fifth, false)
            1 -> {
                val identifierField = first
                val identifier = (identifierField.value as String).trim()
                val busy = second
                if (!(busy.value as Boolean) && !identifier.isBlank()) {
                    val passwordField = third
                    if (!(passwordField.value as String).isBlank()) {
                        // An '@' anywhere in the trimmed identifier marks an e-mail login;
                        // anything else counts as a username.
                        val viaEmail = identifier.contains('@')
                        val loginState = fifth
                        val orgSlugField = fourth
                        // Entrar com usuario exige a empresa.
                        if (!viaEmail && (orgSlugField.value as String).isBlank()) {
                            loginState.value = (loginState.value as LoginState)
                                .copy(error = "Informe a empresa para entrar com usuário")
                        } else {
                            // The old error and notice are dropped before submitting, so a message
                            // from a previous attempt does not linger.
                            val cleared = (loginState.value as LoginState).copy(error = null, notice = null)
                            RequestCall.submitWith(
                                scope, busy, loginState, identifierField, orgSlugField, passwordField, cleared,
                            )
                        }
                    }
                }
            }
            2 -> {
                val busy = first
                if (!(busy.value as Boolean)) {
                    val loginState = second
                    val typed = (loginState.value as LoginState).code
                    val code = normalizeCode(typed)
                    // Aceita so um codigo de recuperacao inteiro; o de 6 digitos nao vale mais aqui.
                    val error: String? =
                        if (!isSixDigits(code) && code.length in RECOVERY_CODE_LENGTH &&
                            code.all { c -> c in '0'..'9' || c in 'A'..'Z' }
                        ) {
                            null
                        } else if (isSixDigits(typed)) {
                            "O código de autenticador foi aposentado — confirme no seu celular ou use um código de recuperação."
                        } else {
                            "Digite o código de recuperação inteiro (de 8 a 32 letras e números)."
                        }
                    if (error != null) {
                        loginState.value = (loginState.value as LoginState).copy(error = error)
                    } else {
                        val codeByEmail = (loginState.value as LoginState).codeByEmail
                        // Codes for the e-mail step go to submitCode. Otherwise submitWith
                        // receives the third to fifth states, which this kind never reads itself.
                        if (codeByEmail) {
                            val confirmed = normalizeCode((loginState.value as LoginState).code)
                            RequestCall.submitCode(
                                scope,
                                busy,
                                loginState,
                                (loginState.value as LoginState).copy(error = null, notice = null),
                                CodeConfirmation(confirmed, null),
                            )
                        } else {
                            val cleared = (loginState.value as LoginState).copy(error = null, notice = null)
                            RequestCall.submitWith(scope, busy, loginState, third, fourth, fifth, cleared)
                        }
                    }
                }
            }
            3 -> RequestCall.continueChallenge(scope, first, second, third, fourth, fifth, true)
            else -> {
                val busy = first
                if (!(busy.value as Boolean)) {
                    val resultField = second
                    // Any earlier result is cleared before validation, so a failed check cannot
                    // leave an old success showing.
                    resultField.value = null
                    val identifierField = third
                    val orgSlugField = fourth
                    val digitado = (identifierField.value as String).trim()
                    // Checks run in order, and the first failure wins. For example, a 45-character
                    // username with a company filled in fails with the 40-character message.
                    val recoveryPedido: String? = if (digitado.isEmpty()) {
                        "Digite seu e-mail ou usuário."
                    } else if (!PairDeviceContinuation.isUsername(digitado)) {
                        if (!isValidEmail(digitado)) "Digite um e-mail válido." else null
                    } else {
                        val senhaPorUsuario = (orgSlugField.value as String).trim()
                        when {
                            senhaPorUsuario.isEmpty() -> "Informe a empresa para recuperar pelo usuário."
                            senhaPorUsuario.length > 100 -> "O nome da empresa passa de 100 caracteres."
                            digitado.length > 40 -> "O usuário passa de 40 caracteres."
                            else -> null
                        }
                    }
                    val errorField = fifth
                    if (recoveryPedido != null) {
                        errorField.value = recoveryPedido
                    } else {
                        errorField.value = null
                        val email = (identifierField.value as String).trim()
                        // The identifier is tested again to choose between a company-plus-username
                        // request and an e-mail request.
                        val pedido: PedidoDeNovaSenha = if (PairDeviceContinuation.isUsername(email)) {
                            NovaSenhaPorUsuario((orgSlugField.value as String).trim(), email)
                        } else {
                            NovaSenhaPorEmail(email)
                        }
                        // Busy is set before launching, so a second tap finds it true and returns.
                        busy.value = true
                        scope.launch {
                            sendPasswordReset(pedido, resultField, errorField, busy)
                        }
                    }
                }
            }
        }
    }
}
