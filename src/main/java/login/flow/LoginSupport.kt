package login.flow

import app.albetro.auth.AuthResult
import pairing.isValidDeviceToken

/** Codigo de recuperacao: de 8 a 32 letras e numeros. */
internal val RECOVERY_CODE_LENGTH = 8..32

/**
 * Estado da etapa do codigo enviado por e-mail; com [push], avisa que um codigo
 * ja foi enviado ha pouco.
 */
internal fun codeSentState(push: Boolean): LoginState = LoginState(
    step = ChallengeCall.CODIGO_DO_EMAIL,
    notice = if (push) {
        "Já enviamos um código há pouco — use o que chegou ou aguarde para pedir outro."
    } else {
        null
    },
    codeByEmail = true,
)

/** Guarda a senha ja provada e limpa o codigo digitado e as mensagens. */
internal fun withPassProved(estado: LoginState, passeProvado: String): LoginState =
    estado.copy(provenPass = passeProvado, code = "", error = null, notice = null)

/** Traduz o resultado de uma etapa em uma transicao da maquina de login. */
fun LoginState.reduceResult(resultado: AuthResult): LoginState = when (resultado) {
    is AuthResult.Reset -> copy(code = "", error = null, notice = null, provenPass = null)
    is AuthResult.MfaChallenge -> copy(
        step = ChallengeCall.SEGUNDO_FATOR,
        awaitingSecondFactor = true,
        code = "",
        error = null,
        // Um e-mail em branco na resposta mantem o que ja estava no estado.
        email = resultado.email.takeUnless { it.isBlank() } ?: email,
        methods = resultado.passField,
        challengeId = resultado.codeHint,
        challenge = resultado.pushDevice,
        provenPass = null,
    )
    is AuthResult.OrgSelection -> copy(
        step = ChallengeCall.ESCOLHER_ORG,
        organizations = resultado.organidades,
        code = "",
        error = null,
        notice = null,
        provenPass = resultado.novaSenha,
    )
    is AuthResult.LoggedIn -> when (resultado.source) {
        // Volta a um formulario limpo, so com a mensagem de erro.
        LoginSource.AUTOMATICO -> LoginState(error = resultado.error)
        else -> copy(error = resultado.error, notice = null, code = "", provenPass = null)
    }
}

/** Mantem so os digitos e fica com os 6 ultimos. */
fun digitsOnly(bruto: String): String = bruto.filter { it in '0'..'9' }.takeLast(6)

/** Tira espacos, tracos e pontos de um codigo colado e o poe em maiusculas. */
fun normalizeCode(bruto: String): String = bruto
    .filterNot { it.isWhitespace() || it == '-' || it == '.' }
    .uppercase()

/** O codigo de 6 digitos (autenticador), mesmo colado com espacos. */
fun isSixDigits(bruto: String): Boolean =
    normalizeCode(bruto).let { it.length == 6 && it.all { c -> c in '0'..'9' } }

/**
 * Conferencia simples de e-mail: sem espacos, um unico '@' que nao abre o texto
 * e um ponto no dominio que nao esta nem no comeco nem no fim.
 */
fun isValidEmail(bruto: String): Boolean {
    // Outer whitespace is trimmed first, so only an inner space character is rejected below.
    val email = bruto.trim()
    if (email.contains(' ')) {
        return false
    }
    val at = email.indexOf('@')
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
 * Verdadeiro quando o desafio de login traz um payload de aparelho bem formado,
 * ligado ao proprio nonce, e o aparelho pode confirmar o acesso.
 */
fun hasVerifiedDeviceChallenge(estado: LoginState, deviceAvailable: Boolean): Boolean {
    // With no challenge the answer is always false, whatever deviceAvailable says.
    val challenge = estado.challenge ?: return false
    if (deviceAvailable && estado.methods.contains("aparelho")) {
        val challengeId = estado.challengeId
        if (challengeId != null && !challengeId.isBlank()) {
            val payload = challenge.payload
            val nonce = challenge.nonce
            // The nonce is checked on its own before the payload is parsed. A payload with a
            // foreign nonce still fails below.
            if (payload != null && nonce != null && isValidDeviceToken(nonce) &&
                payload.startsWith("boom-auth-login:v1:")
            ) {
                // The expected shape is "boom-auth-login:v1:<nonce>:<token>". The split must give
                // exactly two parts, so a token containing ':' is rejected.
                val parts = payload.removePrefix("boom-auth-login:v1:").split(':')
                if (parts.size == 2 && parts[0] == nonce && isValidDeviceToken(parts[1])) {
                    return true
                }
            }
        }
    }
    return false
}

/** No segundo fator por push ou aparelho, enquanto o aparelho nao confirmou sozinho. */
fun awaitsDeviceApproval(estado: LoginState, deviceAvailable: Boolean): Boolean {
    // This is true only during the second-factor step, when push or device is offered and a
    // challenge id is present. A challenge the device already verified needs no waiting.
    if (estado.step == ChallengeCall.SEGUNDO_FATOR) {
        val methods = estado.methods
        if (methods.contains("push") || methods.contains("aparelho")) {
            val challengeId = estado.challengeId
            if (challengeId != null && !challengeId.isBlank() &&
                !hasVerifiedDeviceChallenge(estado, deviceAvailable)
            ) {
                return true
            }
        }
    }
    return false
}

/** Rotulo do campo de codigo de recuperacao, conforme os metodos do usuario. */
fun recoveryCodeLabel(metodos: List<String>): String =
    if (metodos.contains("totp")) {
        "Código de recuperação ou do app autenticador"
    } else {
        "Código de recuperação"
    }

/**
 * Every field starts at its LoginState default.
 */
fun initialState(): LoginState = LoginState()
