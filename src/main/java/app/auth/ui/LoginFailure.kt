/*
 * Holds one login failure; toString prints Portuguese field labels.
 */
package app.auth.ui

data class LoginFailure(val reaction: ApproveContinuation, val message: String, val waitSeconds: Int? = null) {
    override fun toString(): String = "FalhaDoLogin(reacao=$reaction, mensagem=$message, esperaSeg=$waitSeconds)"
}
