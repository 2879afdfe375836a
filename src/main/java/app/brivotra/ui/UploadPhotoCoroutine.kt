package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.brivotra.UploadFileResponse
import app.origin.ApiConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.UUID

/**
 * Envia a foto em multipart para `/api/upload/file` e devolve o endereço
 * que o servidor guardou.
 */
internal suspend fun uploadPhoto(imageBytes: ByteArray): String {
    // A random UUID is the multipart boundary, unique per request.
    val multipart = MultipartBody.Builder(UUID.randomUUID().toString())
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            "file",
            "image.jpg",
            imageBytes.toRequestBody("image/jpeg".toMediaType()),
        )
        .build()

    val request = Request.Builder()
        .url("${ApiConfig.baseUrl}/api/upload/file")
        .post(multipart)
        .build()

    // execute() blocks the calling thread; use closes the response on every path, including
    // throws.
    return ApiClient.rawClient.newCall(request).execute().use { response ->
        val corpo = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            val code = response.code
            // Erros HTTP seguem como HttpException, com o corpo do servidor.
            if (code >= 400) {
                // Retrofit's Response.error rejects codes below 400, hence the separate branch.
                throw HttpException(
                    Response.error<Any>(code, corpo.toResponseBody("application/json".toMediaType())),
                )
            }
            // Resposta fora da faixa 2xx mas abaixo de 400.
            throw IllegalStateException(MensagemDoServidor.extrair(corpo, code))
        }
        // A body of JSON null yields a null envelope and ends in the exception below.
        val envelope = ApiClient.moshi
            .adapter(UploadFileResponse::class.java)
            .fromJson(corpo)
        // A URL vem em `url` ou, como alternativa, em `mediaPath`.
        envelope?.url
            ?: envelope?.mediaPath
            ?: throw IllegalStateException("O servidor não devolveu o endereço da foto.")
    }
}
