/*
 * Holds the email and password sent as a JSON login request.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(val email: String, val password: String) : PedidoDeLogin
