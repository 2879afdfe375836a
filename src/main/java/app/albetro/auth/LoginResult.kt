package app.albetro.auth

import app.albetro.core.net.DesafioDeLogin
import app.auth.ui.ApproveContinuation

/** O resultado de cada etapa do login, que [SessionManager] devolve à tela. */
sealed interface LoginResult

/** Login concluído: o usuário já está salvo na sessão. */
data object LoginSuccess : LoginResult

/** Falha, com a mensagem para a tela e o que ela faz em seguida. */
data class LoginFailed(val message: String, val action: ApproveContinuation) : LoginResult

/** O servidor pede o 2º fator: os métodos aceitos, o token da etapa e o desafio a assinar. */
data class MfaChallenge(
    val userId: String,
    val methods: List<String>,
    val mfaToken: String?,
    val desafio: DesafioDeLogin?,
) : LoginResult
