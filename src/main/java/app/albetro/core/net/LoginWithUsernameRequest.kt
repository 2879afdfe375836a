/*
 * Carries the username, organization slug and password sent to log in.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithUsernameRequest(
    val username: String,
    val orgSlug: String,
    val password: String,
) : PedidoDeLogin
