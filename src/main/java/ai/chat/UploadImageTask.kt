/*
 * Uploads JPEG bytes as the multipart field "file" to the upload endpoint on the IO dispatcher and
 * returns the server's address for the stored image. The body is read once as a string and reused
 * for error reporting and for Moshi parsing.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.ai.AiUploadFileResponse
import app.origin.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

//Upload de imagem
suspend fun uploadImage(fileName: String, imageBytes: ByteArray): String = withContext(Dispatchers.IO) {
    val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            "file",
            fileName,
            imageBytes.toRequestBody(
                "image/jpeg".toMediaType()
            )
        )
        .build()

    val request = Request.Builder()
        .url("${ApiConfig.baseUrl}/api/upload/file")
        .post(requestBody)
        .build()

    ApiClient.rawClient.newCall(request).execute().use { response ->

        val body = response.body?.string().orEmpty()

        if (!response.isSuccessful) {
            // Codes of 400 and up become a retrofit HttpException carrying the raw body; other
            // unsuccessful codes, such as 3xx, fall through to a message extracted from the body.
            if (response.code >= 400) {
                throw HttpException(
                    Response.error<Any>(
                        response.code,
                        body.toResponseBody("application/json".toMediaType())
                    )
                )
            }
            throw IllegalStateException(MensagemDoServidor.extrair(body, response.code))
        }

        val parsed = ApiClient.moshi
            .adapter(AiUploadFileResponse::class.java)
            .fromJson(body)

        // url wins over mediaPath; if parsing yields null or both are missing, the call fails.
        parsed?.url
            ?: parsed?.mediaPath
            ?: error("O servidor não devolveu o endereço da foto.")
    }
}
