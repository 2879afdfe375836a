/*
 * Posts a one-part multipart form through the raw client with a blocking call, then returns a
 * string from the JSON reply or throws.
 */
package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.recusaDoUpload
import app.albetro.feature.despacho.DispatchUploadResponse
import app.origin.ApiConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// Sobe um anexo como multipart em `/api/upload/attachment` pelo cliente cru e
// devolve a chave da resposta.
internal suspend fun uploadAttachment(fileName: String, bytes: ByteArray, mimeType: String): String {
    // An unparseable mimeType gives a null media type, so the part carries no content type.
    val multipart = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            "file",
            fileName,
            bytes.toRequestBody(mimeType.toMediaTypeOrNull()),
        )
        .build()
    val request = Request.Builder()
        .url(ApiConfig.baseUrl + "/api/upload/attachment")
        .post(multipart)
        .build()
    // use closes the response whether the block returns or throws.
    ApiClient.rawClient.newCall(request).execute().use { response ->
        val raw = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw recusaDoUpload(response.code, raw, response.body?.contentType())
        }
        // Prefere `key`, depois `url`, depois `mediaPath`.
        val uploaded = ApiClient.moshi.adapter(DispatchUploadResponse::class.java).fromJson(raw)
        // A body that parses to null, or has all three fields null, yields an empty string, not an
        // error.
        return uploaded?.key ?: uploaded?.url ?: uploaded?.mediaPath ?: ""
    }
}
