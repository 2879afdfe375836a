package app.albetro.core.net

import diagnostics.NetLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Registra no diagnóstico as falhas de toda chamada HTTP, agrupadas por `método + rota sem o id`.
 *
 * - **Conexão/timeout** (`IOException` antes de qualquer resposta): vira incidente `net` e a
 *   exceção original é relançada.
 * - **5xx**: registrado, e a resposta segue para o chamador.
 */
internal class FailureReportingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        // Only failures that happen before any response are caught, and the exception is rethrown
        // so the caller still sees it.
        val resposta = try {
            chain.proceed(request)
        } catch (e: IOException) {
            NetLogger.error("net:${label(method, request.url.encodedPath)}", e)
            throw e
        }
        // 4xx responses are not logged, and a 5xx is logged but returned unchanged rather than
        // thrown.
        if (resposta.code >= 500) {
            NetLogger.warn(
                "http${resposta.code}:${label(method, request.url.encodedPath)}",
                IOException("HTTP ${resposta.code} em $method ${request.url.encodedPath}"),
            )
        }
        return resposta
    }

    private fun label(method: String, path: String): String = groupLabel(method, path)

    /**
     * Splitting "/api/leads/42" gives "", api, leads and 42, so the empty first segment restores
     * the leading slash. Segments that mix letters and digits are kept as they are.
     */
    companion object {
        /** `/api/leads/42` → `GET /api/leads/:id`. */
        fun groupLabel(method: String, path: String): String =
            "$method " + path.split('/').joinToString("/") { if (it.isNotEmpty() && it.all(Char::isDigit)) ":id" else it }
    }
}
