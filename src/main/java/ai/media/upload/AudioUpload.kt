/*
 * Uploads recorded audio bytes for a work order as a multipart POST, with createLabor always set
 * to true, and decodes the JSON reply into ProductionAIAudioResponse. The reply body is read once
 * as a string and serves both purposes. On a non-2xx status it is passed to refusal parsing, and
 * on success it goes to Moshi.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.feature.production.apontar.model.ProductionAIAudioResponse
import app.origin.ApiConfig
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun audioUpload(bytes: ByteArray, workOrderId: Int): ProductionAIAudioResponse {
    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            name = "audio",
            filename = "audio.m4a",
            body = bytes.toRequestBody("audio/m4a".toMediaType()),
        )
        .addFormDataPart("workOrderId", workOrderId.toString())
        .addFormDataPart("createLabor", true.toString())
        .build()

    val request = Request.Builder()
        .url("${ApiConfig.baseUrl}/api/production/ai/audio")
        .post(body)
        .build()

    // use closes the response whether decoding succeeds or throws.
    return ApiClient.rawClient.newCall(request).execute().use { response ->
        val responseBody = response.body?.string().orEmpty()
        // Any non-2xx status is thrown as the exception returned by
        // ApontamentoMessages.parseUploadRefusal.
        if (!response.isSuccessful) {
            throw ApontamentoMessages.parseUploadRefusal(
                statusCode = response.code,
                body = responseBody,
                contentType = response.body?.contentType(),
            )
        }

        // The adapter returns null only for a JSON null literal, which is turned into an
        // IOException here.
        ApiClient.moshi.adapter(ProductionAIAudioResponse::class.java)
            .fromJson(responseBody)
            ?: throw IOException("Empty audio response")
    }
}
