/*
 * Login request with email, password, integer organization id and MFA token, serialized by a
 * Moshi-generated adapter.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithOrgAndMfaRequest(
    val email: String,
    val password: String,
    val organizationId: Int,
    val mfaToken: String,
) : PedidoDeLogin
