/*
 * Login request with email, password and a Long organization id, adapted by Moshi.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithOrgRequest(
    val email: String,
    val password: String,
    val organizationId: Long,
) : PedidoDeLogin
