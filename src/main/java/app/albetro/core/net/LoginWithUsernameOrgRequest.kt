/*
 * Request data with username, orgSlug and password strings and an Int organizationId, implementing
 * PedidoDeLogin.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoginWithUsernameOrgRequest(
    public val username: String,
    public val orgSlug: String,
    public val password: String,
    public val organizationId: Int,
) : PedidoDeLogin
