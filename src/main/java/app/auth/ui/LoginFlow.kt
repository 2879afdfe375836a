package app.auth.ui

import app.albetro.auth.LoginFailed as AuthFailure
import app.albetro.auth.LoginSuccess as LoginAccepted
import app.albetro.auth.LoginResult
import app.albetro.auth.OrgSelection
import app.albetro.auth.MfaChallenge as SecondFactorRequired
import app.boom.auth.AuthMessages as ChallengeFormat

/**
 * Regras do login que não dependem da tela: o estado inicial, o estado seguinte a cada resposta do
 * servidor e a validação do que foi digitado.
 */
object LoginFlow {

    /** Tamanho aceito para o código de recuperação. */
    val codePolicy = 8..32

    /**
     * Fresh state with all defaults. reduce also falls back to it when a failure asks to start
     * over.
     */
    fun emptyState(): LoginState = LoginState()

    /** Etapa do código enviado por e-mail; avisa quando um código acabou de ser pedido. */
    fun emailCodeState(recentlySent: Boolean): LoginState = LoginState(
        step = LoginStep.CODIGO_DO_EMAIL,
        notice = if (recentlySent) {
            "Já enviamos um código há pouco — use o que chegou ou aguarde para pedir outro."
        } else {
            null
        },
        byCode = true,
    )

    /** Guarda o passe provado e limpa o código e as mensagens. */
    fun withProvedPassword(estado: LoginState, passeProvado: String): LoginState = estado.copy(
        passwordVerified = passeProvado,
        code = "",
        notice = null,
        error = null,
    )

    /**
     * Cada resposta do servidor vira o estado seguinte. Na etapa do 2º fator, um nome de usuário vazio
     * mantém o anterior; a escolha de empresa leva o passe provado junto.
     */
    fun reduce(estado: LoginState, resultado: LoginResult): LoginState = when (resultado) {
        is LoginAccepted -> estado.copy(code = "", error = null, notice = null, passwordVerified = null)
        is SecondFactorRequired -> estado.copy(
            step = LoginStep.SEGUNDO_FATOR,
            secondFactorRequired = true,
            code = "",
            error = null,
            userId = resultado.userId.takeUnless { it.isBlank() } ?: estado.userId,
            methods = resultado.methods,
            password = resultado.mfaToken,
            challenge = resultado.desafio,
            passwordVerified = null,
        )
        is OrgSelection -> estado.copy(
            step = LoginStep.ESCOLHER_ORG,
            organizations = resultado.orgs,
            code = "",
            error = null,
            notice = null,
            passwordVerified = resultado.validatedPass,
        )
        is AuthFailure -> when (resultado.action) {
            // A failure that asks to start over discards the whole state, including step, user and
            // proved password, and keeps only the message.
            ApproveContinuation.VOLTAR_AO_LOGIN -> LoginState(error = resultado.message)
            else -> estado.copy(code = "", error = resultado.message, notice = null, passwordVerified = null)
        }
    }

    /** Mantém só os números, no máximo seis. */
    fun onlyDigits(bruto: String): String = bruto.filter { it in '0'..'9' }.take(6)

    /** De onde veio o código: da sessão ou do login. */
    fun codeSource(estado: LoginState): CodeSource =
        if (estado.byCode) CodeSource.PELA_SESSAO else CodeSource.PELO_LOGIN

    /** Tira espaços, hífens e pontos e passa para maiúsculas. */
    fun normalizeCode(bruto: String): String =
        bruto.filterNot { it.isWhitespace() || it == '-' || it == '.' }.uppercase()

    /** Verdadeiro quando o código, já normalizado, tem exatamente seis dígitos. */
    fun isRecoveryCode(bruto: String): Boolean {
        // Separators are stripped first, so "123-456" and "12 34 56" count as six digits, just
        // like "123456".
        val code = normalizeCode(bruto)
        return code.length == 6 && code.all { it in '0'..'9' }
    }

    fun isValidEmail(bruto: String): Boolean {
        val email = bruto.trim()
        // Only the space character is checked inside, after the ends are trimmed.
        if (email.contains(' ')) {
            return false
        }
        val at = email.indexOf('@')
        // The second indexOf starts after the first '@', so a negative result proves there is only
        // one.
        if (at > 0 && email.indexOf('@', at + 1) < 0) {
            val domain = email.substring(at + 1)
            val dot = domain.lastIndexOf('.')
            if (dot > 0 && dot < domain.length - 1) {
                return true
            }
        }
        return false
    }

    /**
     * Só assina no aparelho quando há desafio, o método "aparelho", um aparelho conhecido e um payload
     * no formato boom-auth-login:v1:<nonce>:<valor> com o mesmo nonce do desafio.
     */
    fun canSignOnDevice(estado: LoginState, enabled: Boolean): Boolean {
        // With no challenge there is nothing to sign, whatever the other fields hold.
        val challenge = estado.challenge ?: return false
        if (enabled && estado.methods.contains("aparelho")) {
            val deviceId = estado.password
            if (deviceId != null && !deviceId.isBlank()) {
                val payload = challenge.payload
                val nonce = challenge.nonce
                // The nonce must pass ChallengeFormat and the payload must carry the version
                // prefix before it is split.
                if (payload != null && nonce != null && ChallengeFormat.isValidHash(nonce) &&
                    payload.startsWith("boom-auth-login:v1:")
                ) {
                    // The value part may not contain ':'. Otherwise split gives more than two
                    // parts and signing is refused.
                    val parts = payload.removePrefix("boom-auth-login:v1:").split(':')
                    if (parts.size == 2 && parts[0] == nonce && ChallengeFormat.isValidHash(parts[1])) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // Rótulo do campo do 2º fator: cita o app autenticador só quando "totp" está entre os métodos.
    fun recoveryLabel(metodos: List<String>): String {
        val hasTotp = metodos.contains("totp")
        return if (hasTotp) {
            "Código de recuperação ou do app autenticador"
        } else {
            "Código de recuperação"
        }
    }
}
