/*
 * Uploads JPEG bytes as a multipart form through the raw HTTP client and returns the image URL
 * from the reply. A failed status or a missing URL is thrown as IllegalStateException with a
 * message text.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.profile.ProfileImageUploadResponse
import app.origin.ApiConfig
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadProfileImage(private val imageBytes: ByteArray) {
    suspend fun execute(): String {
        val multipart = MultipartBody.Builder(UUID.randomUUID().toString()).setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                "profile.jpg",
                imageBytes.toRequestBody("image/jpeg".toMediaType()),
            )
            .build()
        val request = okhttp3.Request.Builder()
            .url("${ApiConfig.baseUrl}/api/user/profile-image")
            .method("POST", multipart)
            .build()
        // execute() blocks the calling thread for the whole request, and use closes the response
        // even when an error is thrown.
        return ApiClient.rawClient.newCall(request).execute().use { resp ->
            val json = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                error(MensagemDoServidor.extrair(json, resp.code))
            }
            // A reply that does not parse, lacks the field or has an empty URL all end in the same
            // error below.
            val body = runCatching {
                ApiClient.moshi.adapter(ProfileImageUploadResponse::class.java).fromJson(json)
            }.getOrNull()
            body?.profileImageUrl?.takeIf { it.isNotEmpty() }
                ?: error("O servidor não devolveu o endereço da foto.")
        }
    }
}
