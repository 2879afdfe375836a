/*
 * Uploads image bytes as a multipart form with one file part, typed image/jpeg, and returns the
 * location the server reports. The request runs synchronously on the calling thread.
 */
package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.recusaDoUpload
import app.albetro.feature.returns.UploadFileResponse
import app.origin.ApiConfig
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Envia a imagem como multipart/form-data e devolve a URL do arquivo enviado. */
internal class UploadFileCoroutine(
    private val fileName: String,
    private val bytes: ByteArray
) : (CoroutineScope) -> String {
    override fun invoke(scope: CoroutineScope): String {
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, bytes.toRequestBody("image/jpeg".toMediaType()))
            .build()
        val request = Request.Builder()
            .url("${ApiConfig.origin}/api/upload/file")
            .method("POST", multipartBody)
            .build()
        // use closes the response whether parsing succeeds or throws.
        return ApiClient.rawClient.newCall(request).execute().use { response ->
            val body = response.body
            // The body is read before the status check, so a failed upload can carry the code, the
            // raw text and the content type in the thrown error.
            val responseStr = body?.string() ?: ""
            if (!response.isSuccessful) throw recusaDoUpload(response.code, responseStr, body?.contentType())
            val parsed = ApiClient.moshi.adapter(UploadFileResponse::class.java)
                .fromJson(responseStr)
            // The url field wins over mediaPath, and an IOException is thrown when neither is
            // present.
            parsed?.url ?: parsed?.mediaPath ?: throw IOException("Empty upload response")
        }
    }
}
