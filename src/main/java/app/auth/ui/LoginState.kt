/*
 * Immutable snapshot of the login flow, from the credentials step through organization choice and
 * second factor. toString redacts secret fields.
 */
package app.auth.ui

import app.albetro.core.net.DesafioDeLogin

data class LoginState(
    val step: LoginStep = LoginStep.CREDENCIAIS,
    val organizations: List<Any?> = emptyList(),
    val selectedOrganization: Int? = null,
    val secondFactorRequired: Boolean = false,
    val code: String = "",
    val error: String? = null,
    val notice: String? = null,
    val userId: String? = null,
    val methods: List<Any?> = emptyList(),
    val password: String? = null,
    val challenge: DesafioDeLogin? = null,
    val passwordVerified: String? = null,
    val byCode: Boolean = false,
) {
    override fun toString(): String =
        "EstadoDoLogin(passo=$step, orgs=$organizations, organizacaoEscolhida=$selectedOrganization, " +
            "exigiuSegundoFator=$secondFactorRequired, codigo=${mask(code)}, erro=$error, aviso=$notice, userId=$userId, " +
            "metodos=$methods, passe=${mask(password)}, desafio=${mask(challenge)}, " +
            "passeProvado=${mask(passwordVerified)}, porCodigo=$byCode)"

    /**
     * Null stays null and an empty string stays empty, so logs still show whether a code, password
     * or challenge was set. Any other value, including a non-string challenge, prints as ***.
     */
    private fun mask(value: Any?): String? = when {
        value == null -> null
        value is String && value.isEmpty() -> ""
        else -> "***"
    }
}
