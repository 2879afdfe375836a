/*
 * Uploads JPEG photo bytes for a work order to the production AI photo endpoint as a multipart
 * form, with createLabor set to true. The JSON reply is decoded into ProductionAIPhotoResponse.
 * Failures come back as exceptions: on a non-2xx status it is whatever
 * ApontamentoMessages.parseUploadRefusal returns, and it is an IOException when decoding yields
 * null.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.feature.production.apontar.model.ProductionAIPhotoResponse
import app.origin.ApiConfig
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun photoUpload(bytes: ByteArray, workOrderId: Int): ProductionAIPhotoResponse {
    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            name = "photo",
            filename = "inspection.jpg",
            body = bytes.toRequestBody("image/jpeg".toMediaType()),
        )
        .addFormDataPart("workOrderId", workOrderId.toString())
        .addFormDataPart("createLabor", true.toString())
        .build()

    val request = Request.Builder()
        .url("${ApiConfig.baseUrl}/api/production/ai/photo")
        .post(body)
        .build()

    // execute blocks the calling thread. The body string becomes empty when the response has no
    // body, and it is read only once because an OkHttp body can be consumed only once.
    return ApiClient.rawClient.newCall(request).execute().use { response ->
        val responseBody = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw ApontamentoMessages.parseUploadRefusal(
                statusCode = response.code,
                body = responseBody,
                contentType = response.body?.contentType(),
            )
        }

        ApiClient.moshi.adapter(ProductionAIPhotoResponse::class.java)
            .fromJson(responseBody)
            ?: throw IOException("Empty photo response")
    }
}
