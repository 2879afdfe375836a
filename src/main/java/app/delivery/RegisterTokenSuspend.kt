package app.delivery

import app.albetro.core.net.ApiClient
import app.albetro.core.push.RegisterTokenBody

/** Envia o token do dispositivo para o backend; falhas são ignoradas. */
suspend fun registerTokenSuspend(token: String) {
	try {
		val api = ApiClient.push
		// The platform field is always the literal "android".
		val body = RegisterTokenBody(token, "android")
		api.registerToken(body)
	} catch (ignored: Throwable) {
		// Falha no registro é ignorada.
	}
}
