@file:JvmName("FalhaDoServidorKt")

package app.albetro.core.net

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Converte a recusa de um upload numa exceção: HTTP ≥ 400 vira [HttpException], que o
 * [LeitorDaFalha] decodifica; o resto vira [IOException].
 */
internal fun recusaDoUpload(
    status: Int,
    corpo: String,
    contentType: MediaType?,
): Exception {
    // Statuses below 400 never become an HttpException, so LeitorDaFalha describes them locally
    // through PorQueFalhou.
    if (status < 400) {
        return IOException("Upload sem sucesso: HTTP $status")
    }
    // When no Content-Type is given, the body is tagged as UTF-8 JSON.
    val tipo = contentType ?: "application/json; charset=utf-8".toMediaType()
    val resposta = Response.error<Any>(status, corpo.toResponseBody(tipo))
    return HttpException(resposta)
}
