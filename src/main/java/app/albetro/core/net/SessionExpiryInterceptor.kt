package app.albetro.core.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Chama [onUnauthorized] quando uma resposta 401 chega de uma rota que não é de autenticação.
 */
class SessionExpiryInterceptor(
    private val onUnauthorized: () -> Unit
) : Interceptor {

    // Um 401 das rotas de autenticação não conta como sessão expirada.
    private fun isAuthEndpoint(path: String): Boolean =
        path.startsWith("/api/auth/") || path.startsWith("/api/login")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Runs once per 401, so concurrent requests can call onUnauthorized several times. The
        // response itself is always returned unchanged.
        if (response.code == 401 && !isAuthEndpoint(request.url.encodedPath)) {
            onUnauthorized()
        }
        return response
    }
}
