/*
 * Uploads one file as multipart form data under a random UUID boundary and runs the call
 * synchronously on the shared raw OkHttp client. It then parses the JSON reply with the shared
 * Moshi instance and returns the filename only when it is non-blank. Every failure throws.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.chat.MlEvidenceUploadResponse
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
 * Envia um anexo para a revisão de devolução de uma reclamação do Mercado Livre
 * (`POST …/ml/claims/{claimId}/return-review-attachments`, multipart nome "file")
 * e devolve o `filename` informado pelo servidor.
 */
class UploadReturnAttachment(
    private val fileName: String,
    private val fileBytes: ByteArray,
    private val mediaType: String,
    private val claimId: String,
) {
    suspend operator fun invoke(): String {
        val body = MultipartBody.Builder(UUID.randomUUID().toString())
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, fileBytes.toRequestBody(mediaType.toMediaType()))
            .build()
        val req = Request.Builder()
            .url(ApiConfig.baseUrl + "/api/ecommerce/ml/claims/$claimId/return-review-attachments")
            .post(body)
            .build()
        ApiClient.rawClient.newCall(req).execute().use { res ->
            val raw = res.body?.string().orEmpty()
            if (!res.isSuccessful) {
                // 4xx and 5xx codes become an HttpException with the body as JSON. Remaining
                // non-2xx codes throw IllegalStateException with MensagemDoServidor.extrair's
                // text.
                if (res.code >= 400) throw HttpException(Response.error<Any>(res.code, raw.toResponseBody("application/json".toMediaType())))
                throw IllegalStateException(MensagemDoServidor.extrair(raw, res.code))
            }
            val ev = ApiClient.moshi.adapter(MlEvidenceUploadResponse::class.java).fromJson(raw)
            // An unparsable-to-null reply, a missing filename and a blank filename all reach
            // error(), which throws IllegalStateException carrying the user-facing message.
            return ev?.filename?.takeIf(String::isNotBlank)
                ?: error("O Mercado Livre não devolveu o nome do anexo. Tente enviar o arquivo de novo.")
        }
    }
}
