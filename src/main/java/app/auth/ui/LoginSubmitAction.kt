/*
 * Runs one of the login screen's no-argument actions over five shared MutableState slots and a
 * coroutine scope, with kind choosing the action. The actions are password sign-in, the
 * second-factor code, e-mail sign-in with or without progress, and a new-password request. Each
 * branch validates the slots first, then either writes an error back or hands the slots to
 * LoginScreen or a coroutine. What each slot holds depends on kind, since every branch casts the
 * slots differently and passes them on in a different order.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import app.albetro.core.net.NovaSenhaPorEmail
import app.albetro.core.net.NovaSenhaPorUsuario
import app.albetro.core.net.PedidoDeNovaSenha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ações sem argumento da tela de login: entrar com usuário e senha, enviar o código do 2º fator,
// entrar pelo e-mail e pedir uma nova senha. [kind] escolhe qual delas.
internal class LoginSubmitAction(
  private val scope: CoroutineScope,
  private val firstField: MutableState<Any?>,
  private val secondField: MutableState<Any?>,
  private val thirdField: MutableState<Any?>,
  private val fourthField: MutableState<Any?>,
  private val fifthField: MutableState<Any?>,
  private val kind: Int,
) : () -> Unit {

    /**
     * Builds the password sign-in action. It differs from the next constructor only in where scope
     * sits, which keeps the two overloads apart.
     */
    constructor(firstField: MutableState<Any?>, secondField: MutableState<Any?>, thirdField: MutableState<Any?>, fourthField: MutableState<Any?>, fifthField: MutableState<Any?>, scope: CoroutineScope) : this(
        firstField = firstField, secondField = secondField, thirdField = thirdField,
        fourthField = fourthField, fifthField = fifthField, scope = scope, kind = 0,
    )

    constructor(firstField: MutableState<Any?>, secondField: MutableState<Any?>, scope: CoroutineScope, thirdField: MutableState<Any?>, fourthField: MutableState<Any?>, fifthField: MutableState<Any?>) : this(
        firstField = firstField, secondField = secondField, scope = scope, thirdField = thirdField,
        fourthField = fourthField, fifthField = fifthField, kind = 1,
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                // This is the trimmed identifier. Nothing happens unless the second slot is false
                // and the third slot is not blank.
                val kind = (firstField.value as String).trim()
                if (!(secondField.value as Boolean) && kind.isNotBlank() && (thirdField.value as String).isNotBlank()) {
                    val context = kind.contains('@')
                    val context2 = fifthField
                    val context3 = fourthField
                    if (!context && (context3.value as String).isBlank()) {
                        context2.value = (context2.value as LoginState).copy(
                            error = "Informe a empresa para entrar com usuário",
                        )
                    } else {
                        // Submits with error and notice cleared, so messages from an earlier
                        // attempt do not carry over.
                        LoginScreen.submitPasswordLogin(scope, secondField, context2, firstField, context3, thirdField, (context2.value as LoginState).copy(error = null, notice = null))
                    }
                }
            }
            1 -> {
                // The code is checked and sent only while the first slot holds false.
                if (!(firstField.value as Boolean)) {
                    val context22 = secondField
                    val code = (context22.value as LoginState).code
                    val kind2 = LoginFlow.normalizeCode(code)
                    val range2 = LoginFlow.codePolicy
                    // Aceita só o código de recuperação: de 8 a 32 letras maiúsculas e números, nunca seis dígitos.
                    val message2 = run {
                        if (!LoginFlow.isRecoveryCode(kind2)) {
                            val i = range2.first
                            val length = kind2.length
                            if (i <= length && length <= range2.last) {
                                var z3 = false
                                var i2 = 0
                                while (i2 < kind2.length) {
                                    val it2 = kind2[i2]
                                    // ':' and '[' are the characters right after '9' and 'Z', so
                                    // this accepts exactly 0–9 and A–Z.
                                    if (('0' <= it2 && it2 < ':') || ('A' <= it2 && it2 < '[')) {
                                        z3 = true
                                        i2++
                                        continue
                                    }
                                    z3 = false
                                    break
                                }
                                if (z3) null else {
                                    if (LoginFlow.isRecoveryCode(code)) "O código de autenticador foi aposentado — confirme no seu celular ou use um código de recuperação." else "Digite o código de recuperação inteiro (de 8 a 32 letras e números)."
                                }
                            } else {
                                if (LoginFlow.isRecoveryCode(code)) "O código de autenticador foi aposentado — confirme no seu celular ou use um código de recuperação." else "Digite o código de recuperação inteiro (de 8 a 32 letras e números)."
                            }
                        } else {
                            if (LoginFlow.isRecoveryCode(code)) "O código de autenticador foi aposentado — confirme no seu celular ou use um código de recuperação." else "Digite o código de recuperação inteiro (de 8 a 32 letras e números)."
                        }
                    }
                    // A message ends the attempt. Otherwise a code reached by session goes to
                    // requestLoginCode with the normalized code, and any other code retries the
                    // password login; both pass the state with its messages cleared.
                    if (message2 != null) {
                        context22.value = (context22.value as LoginState).copy(error = message2)
                    } else if ((context22.value as LoginState).byCode) {
                        val gate = LoginFlow.normalizeCode((context22.value as LoginState).code)
                        LoginScreen.requestLoginCode(
                                scope, firstField, secondField,
                                (context22.value as LoginState).copy(error = null, notice = null),
                                ChallengeRequester(gate, null),
                            )
                    } else {
                        LoginScreen.submitPasswordLogin(
                                scope, firstField, context22, thirdField, fourthField, fifthField,
                                (context22.value as LoginState).copy(error = null, notice = null),
                            )
                    }
                }
            }
            // Kind 2 and any unmatched kind both start e-mail sign-in and differ only in the
            // progress flag.
            2 -> {
                LoginScreen.submitEmailLogin(
                        scope, firstField, secondField, thirdField, fourthField, fifthField, progress = true,
                    )
            }
            3 -> {
                // Skipped while the first slot is true; the second slot is cleared before
                // validating.
                if (!(firstField.value as Boolean)) {
                    secondField.value = null
                    val context = fourthField
                    val message = thirdField.value as String
                    val code = context.value as String
                    val identifier = message.trim()
                    // Anything isValidIdentifier rejects must be a valid e-mail. An accepted
                    // identifier needs a non-empty company of at most 100 characters, and the
                    // identifier itself may have at most 40. For example, "user1" with company "X"
                    // passes, but with a blank company it gets the company message.
                    val problem: String? = if (identifier.length == 0) {
                            "Digite seu e-mail ou usuário."
                        } else if (!PasswordResetMessages.isValidIdentifier(identifier)) {
                            if (!LoginFlow.isValidEmail(identifier)) "Digite um e-mail válido." else null
                        } else {
                            val company = code.trim()
                            if (company.length == 0) {
                                "Informe a empresa para recuperar pelo usuário."
                            } else if (company.length > 100) {
                                "O nome da empresa passa de 100 caracteres."
                            } else if (identifier.length > 40) {
                                "O usuário passa de 40 caracteres."
                            } else {
                                null
                            }
                        }
                    val fallbackMessage = fifthField
                    if (problem != null) {
                        fallbackMessage.value = problem
                    } else {
                        fallbackMessage.value = null
                        val name = (thirdField.value as String).trim()
                        // The identifier is read and trimmed again from the third slot. A user
                        // name yields a request carrying the trimmed company; anything else yields
                        // an e-mail request.
                        val field: PedidoDeNovaSenha = if (PasswordResetMessages.isValidIdentifier(name)) {
                                NovaSenhaPorUsuario((fourthField.value as String).trim(), name)
                            } else {
                                NovaSenhaPorEmail(name)
                            }
                        // Set before launching, so a second tap while the request runs fails the
                        // guard above. The coroutine receives the second, fifth and first slots.
                        firstField.value = true
                        scope.launch { passwordResetCoroutine(field, secondField, fifthField, firstField) }
                    }
                }
            }
            else -> {
                LoginScreen.submitEmailLogin(
                        scope, firstField, secondField, thirdField, fourthField, fifthField, progress = false,
                    )
            }
        }
    }
}
