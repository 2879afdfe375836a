/*
 * Request data with username, orgSlug, password and mfaToken strings plus a Long organizationId,
 * implementing PedidoDeLogin.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoginWithUsernameOrgMfaRequest(
    public val username: String,
    public val orgSlug: String,
    public val password: String,
    public val organizationId: Long,
    public val mfaToken: String,
) : PedidoDeLogin
