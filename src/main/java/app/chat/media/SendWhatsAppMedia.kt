/*
 * Builds a multipart form from the file bytes and chat fields and posts it through the shared raw
 * OkHttp client. A 2xx response returns normally with its body unread. Any other status ends in an
 * exception for the caller to handle.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.origin.ApiConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Envia um arquivo pelo WhatsApp Web (`POST /api/whatsapp-web/send-media`,
 * multipart `file`) com o `chatId` e, quando informados, `jid` e `caption`.
 * Sem mime reconhecido, usa `application/octet-stream`.
 */
class SendWhatsAppMedia(
    private val filePath: String,
    private val fileName: String,
    private val fileBytes: ByteArray,
    private val chatId: Int,
    private val jid: String?,
    private val caption: String?,
) {
    suspend operator fun invoke() {
        val mime = filePath.toMediaTypeOrNull() ?: "application/octet-stream".toMediaType()
        // Empty strings count as absent, so jid and caption are only sent when they have content.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("file", fileName, fileBytes.toRequestBody(mime)))
            .addFormDataPart("chatId", chatId.toString())
            .apply { if (!jid.isNullOrEmpty()) addFormDataPart("jid", jid) }
            .apply { if (!caption.isNullOrEmpty()) addFormDataPart("caption", caption) }
            .build()
        val req = Request.Builder()
            .url(ApiConfig.baseUrl + "/api/whatsapp-web/send-media")
            .post(body)
            .build()
        // execute() runs the call synchronously on the current thread. use closes the response on
        // every path, including when an exception is thrown.
        ApiClient.rawClient.newCall(req).execute().use { res ->
            if (!res.isSuccessful) {
                val raw = res.body?.string().orEmpty()
                // Codes of 400 and above become a Retrofit HttpException that carries the raw body
                // as JSON, so callers handle them like Retrofit errors. Other non-2xx codes, such
                // as 3xx, throw IllegalStateException with the text that
                // MensagemDoServidor.extrair builds from the body and code.
                if (res.code >= 400) throw HttpException(Response.error<Any>(res.code, raw.toResponseBody("application/json".toMediaType())))
                throw IllegalStateException(MensagemDoServidor.extrair(raw, res.code))
            }
        }
    }
}
