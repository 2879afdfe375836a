package app.albetro.auth

import app.albetro.core.net.AuthUser

/**
 * O estado da sessão que o [SessionManager] publica: [loading] enquanto a confirma, [ready] com o
 * usuário entrado, ou a mensagem do erro que a impediu.
 */
data class SessionState(
    val loading: Boolean = true,
    val ready: Boolean = false,
    val user: AuthUser? = null,
    val errorMessage: String? = null,
) {
    val loggedIn: Boolean get() = ready
    val error: String? get() = errorMessage
}
