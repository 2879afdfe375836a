package app.albetro.telefonia

import retrofit2.HttpException

/** Roda um passo devolvendo o erro classificado: HTTP do servidor cru extraído,
 *  qualquer outra coisa com o tipo. */
private suspend fun <T> extrairErroHttp(passo: String, bloco: suspend () -> T): Result<T> = try {
    Result.success(bloco())
} catch (e: HttpException) {
    // An unreadable body is treated as empty.
    val corpo = runCatching { e.response()?.errorBody()?.string() }.getOrNull() ?: ""
    // The first "message" or "error" string value is used, otherwise the first 200 characters of
    // the body.
    val msg = Regex("\"(?:message|error)\"\\s*:\\s*\"([^\"]+)\"").find(corpo)
        ?.groupValues?.get(1) ?: corpo.take(200)
    Result.failure(PassoFalhou(passo, "HTTP ${e.code()} $msg"))
} catch (e: Throwable) {
    Result.failure(PassoFalhou(passo, "${e.javaClass.simpleName}: ${e.message}"))
}
