/*
 * Handles the second-factor button: it picks one of three ContentHost actions and either hands the
 * slots to LoginScreen or writes an error into the login state itself.
 */
package app.auth.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Ação do botão do 2º fator: assina no aparelho, pede um desafio novo refazendo o login ou avisa que a
// confirmação pelo celular desta entrada já foi usada.
internal class SecondFactorAction(
    private val scope: CoroutineScope,
    private val contextField: MutableState<LoginState>,
    private val challengeId: MutableState<Any?>,
    private val coroutine: MutableState<Any?>,
    private val requisites: MutableState<Any?>,
    private val id: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val challenge: Context,
    private val current: Boolean,
) : () -> Unit {

    override fun invoke() {
        val state = contextField.value
        val approve = current
        // current is checked first, so true means signing on the device even when byCode is set.
        // Otherwise byCode picks recovery only, and neither picks a fresh challenge.
        val action = if (approve) ContentHost.ASSINAR else if (state.byCode) ContentHost.SO_RECUPERACAO else ContentHost.PEDIR_DESAFIO_NOVO
        when (action) {
            ContentHost.ASSINAR -> {
                LoginScreen.launchBiometricPrompt(
                        scope, challengeId, contextField, coroutine, requisites, id, password, challenge, approve,
                    )
            }
            // A fresh challenge comes from re-running the password login with code, messages and
            // the proved password cleared.
            ContentHost.PEDIR_DESAFIO_NOVO -> {
                LoginScreen.submitPasswordLogin(
                        scope,
                        challengeId,
                        contextField,
                        coroutine,
                        requisites,
                        id,
                        contextField.value.copy(code = "", error = null, notice = null, passwordVerified = null),
                    )
            }
            ContentHost.SO_RECUPERACAO -> {
                // Raises the flag in the password state, then empties the code and sets an error
                // pointing to a recovery code or a new e-mail code.
                LoginScreen.writeFlag(password, true)
                contextField.value = contextField.value.copy(
                        code = "",
                        error = "A confirmação pelo celular desta entrada já foi usada. Use um código de recuperação, ou volte e peça um novo código no e-mail.",
                        notice = null,
                    )
            }
        }
    }
}
