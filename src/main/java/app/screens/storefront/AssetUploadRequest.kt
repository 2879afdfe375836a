/*
 * Uploads image bytes as a multipart form POST to the templates upload-asset endpoint and returns
 * the URL the server reports. The call runs synchronously inside use, so the response is closed on
 * every path; failures surface as exceptions.
 */
package app.screens.storefront

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.origin.ApiConfig
import com.squareup.moshi.Types
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

suspend fun uploadAsset(bytes: ByteArray): String {
    val mime = "image/jpeg"
    // With the fixed JPEG type this picks "jpg", so the part is sent as section.jpg.
    val ext = if (mime.contains("png")) "png" else "jpg"
    val boundary = UUID.randomUUID().toString()
    val body = MultipartBody.Builder(boundary).setType(MultipartBody.FORM)
        .addFormDataPart("file", "section.$ext", bytes.toRequestBody(mime.toMediaType()))
        .build()
    val request = Request.Builder().url("${ApiConfig.BASE_URL}/api/templates/upload-asset").method("POST", body).build()
    // execute blocks the calling thread, so callers run this off the main thread, as uploadLogo
    // does with Dispatchers.IO.
    return ApiClient.rawClient.newCall(request).execute().use { resp ->
        val raw = resp.body?.string() ?: ""
        // Codes of 400 and up become an HttpException carrying the raw body; other non-success
        // codes become an IllegalStateException.
        if (!resp.isSuccessful) throw if (resp.code >= 400) HttpException(Response.error<Any>(resp.code, raw.toResponseBody("application/json".toMediaType()))) else IllegalStateException(MensagemDoServidor.extrair(raw, resp.code))
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        // A body that is not a JSON object gives null here, which falls through to the error
        // below.
        val parsed = runCatching { ApiClient.moshi.adapter<Map<String, Any?>>(type).fromJson(raw) }.getOrNull()
        (parsed?.get("url") as? String)?.takeIf { it.isNotBlank() } ?: error("O servidor não devolveu a URL da imagem.")
    }
}
