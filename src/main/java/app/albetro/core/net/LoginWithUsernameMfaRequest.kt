/*
 * Request data holding four required strings (username, orgSlug, password, mfaToken), implementing
 * PedidoDeLogin.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoginWithUsernameMfaRequest(
    public val username: String,
    public val orgSlug: String,
    public val password: String,
    public val mfaToken: String,
) : PedidoDeLogin
