package calrero

import app.albetro.core.net.MensagemDoServidor
import retrofit2.HttpException

/**
 * A mensagem de uma falha do cross-dock: [fallback], seguida do que o servidor disse quando ele
 * respondeu com erro (o status fica na mensagem da exceção, que o view model lê para o 409).
 */
internal fun friendlyError(e: Throwable, fallback: String): String {
    val http = e as? HttpException ?: return fallback
    return "$fallback " + MensagemDoServidor.extrair(runCatching { http.response()?.errorBody()?.string() }.getOrNull(), http.code())
}
