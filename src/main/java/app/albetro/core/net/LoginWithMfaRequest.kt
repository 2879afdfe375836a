package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Pedido de login com MFA: o e-mail, a senha e o token temporário (mfaToken) devolvido pelo servidor. */
@JsonClass(generateAdapter = true)
data class LoginWithMfaRequest(
    val email: String,
    val password: String,
    val mfaToken: String,
) : PedidoDeLogin
