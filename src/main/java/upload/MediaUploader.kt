package upload

import app.albetro.core.media.AnexoDaConversa
import app.albetro.core.media.ArquivoEnviado
import app.albetro.core.media.RespostaDaParteDoEnvio
import app.albetro.core.net.ApiClient
import app.albetro.core.net.recusaDoUpload

import config.CloudBuildConfig

import errors.UploadException

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Envio de arquivos: blocos por PUT ([uploadChunk]), partes de um envio em várias partes
 * ([uploadPart]) e uploads de mídia que devolvem o registro criado ([uploadMedia]/[uploadChatMedia]).
 */
object MediaUploader {

    // Espera (em ms) antes de cada nova tentativa.
    internal val RETRY_DELAYS = longArrayOf(400L, 1200L, 3600L)

    // Cliente HTTP próprio dos blocos, criado no primeiro uso.
    private val uploadClient by lazy { OkHttpClient() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val jsonType = "application/json; charset=utf-8".toMediaType()
    private val binaryType = "application/octet-stream".toMediaType()

    /**
     * Both flags belong to this object, so they are shared by every caller. Once uploadAborted is
     * set, each uploadChunk returns null before sending anything.
     */
    @Volatile private var uploadAborted = false
    @Volatile private var serverReachable = false

    /**
     * Sobe [bytes] por PUT para a URL [path] e devolve o ETag da resposta, ou null se o bloco não
     * subiu. Falha de rede, 408, 429 e 5xx são repetidos com as esperas de [RETRY_DELAYS].
     * Sem resposta HTTP antes de algum bloco ter subido, os envios seguintes são abortados.
     */
    suspend fun uploadChunk(path: String, bytes: ByteArray): String? {
        // Runs RETRY_DELAYS.size + 1 times, so there are 4 attempts with waits of 400, 1200 and
        // 3600 ms between them, at most 5200 ms in all.
        for (attempt in 0..RETRY_DELAYS.size) {
            if (uploadAborted) return null
            val request = Request.Builder()
                .url(path)
                .put(bytes.toRequestBody())
                .build()
            // Sem resposta HTTP (falha de rede), o código fica 0.
            val (code, etag) = try {
                uploadClient.newCall(request).execute().use { response ->
                    response.code to response.header("ETag").orEmpty()
                }
            } catch (e: IOException) {
                0 to ""
            }
            // A 2xx without an ETag fails here and then returns null at the next check, because
            // 2xx is below 500 and is not 408 or 429.
            if (code in 200..299 && etag.isNotEmpty()) {
                serverReachable = true
                return etag
            }
            // A network failure before any chunk has ever succeeded aborts every later chunk. Once
            // serverReachable is true, network failures are retried instead.
            if (code == 0 && !serverReachable) {
                // Conexão nem abriu — nenhum bloco mais vai subir.
                uploadAborted = true
                return null
            }
            // Only 0, 408, 429 and 5xx are retried. The last attempt returns before the delay, so
            // RETRY_DELAYS is never indexed past its end.
            if ((code != 0 && code != 408 && code != 429 && code < 500) || attempt >= RETRY_DELAYS.size) {
                return null
            }
            delay(RETRY_DELAYS[attempt])
        }
        return null
    }

    /**
     * Sobe uma parte por PUT para a rota [path] da API e devolve o ETag trazido na resposta.
     * Falha de rede, 408, 429 e 5xx são repetidos com as esperas de [RETRY_DELAYS]; as demais
     * respostas viram a recusa do servidor.
     */
    suspend fun uploadPart(partNumber: Int, path: String, bytes: ByteArray): String {
        for (attempt in 0..RETRY_DELAYS.size) {
            val request = Request.Builder()
                .url(CloudBuildConfig.API_BASE_URL + path)
                .put(bytes.toRequestBody(binaryType))
                .build()
            try {
                ApiClient.rawClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        val etag = runCatching {
                            ApiClient.moshi.adapter(RespostaDaParteDoEnvio::class.java).fromJson(body)?.etag
                        }.getOrNull()
                        // A success with a missing or unreadable etag falls through. Being below
                        // 500, it is thrown at once as a refusal and is not retried.
                        if (!etag.isNullOrEmpty()) return etag
                    }
                    val code = response.code
                    if ((code != 408 && code != 429 && code < 500) || attempt >= RETRY_DELAYS.size) {
                        throw recusaDoUpload(code, body, response.body?.contentType())
                    }
                }
            } catch (e: IOException) {
                // Earlier network failures fall through to the delay and are retried.
                if (attempt >= RETRY_DELAYS.size) {
                    throw UploadException("A conexão caiu durante o envio.")
                }
            }
            delay(RETRY_DELAYS[attempt])
        }
        // The last attempt always returns or throws, so the loop never finishes normally.
        throw UploadException("A parte $partNumber do arquivo não subiu.")
    }

    /** POST JSON com o cliente HTTP cru: volta o corpo como texto. */
    fun postJson(path: String, jsonBody: String): String {
        val request = Request.Builder()
            .url(CloudBuildConfig.API_BASE_URL + path)
            .post(jsonBody.toRequestBody(jsonType))
            .build()
        return ApiClient.rawClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw recusaDoUpload(response.code, body, response.body?.contentType())
            }
            body
        }
    }

    // ── uploads de mídia ──

    /**
     * Sobe o arquivo para [path] como `multipart/form-data` e decodifica a resposta em
     * [responseType] com o Moshi da API.
     */
    suspend fun <T> uploadBase(
        responseType: Class<T>,
        path: String,
        payload: UploadPayload,
        fileName: String,
        mimeType: String,
        listener: UploadProgressListener? = null,
    ): T = withContext(Dispatchers.IO) {
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, payload.bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder()
            .url(CloudBuildConfig.API_BASE_URL + path)
            .post(multipart)
            .build()
        ApiClient.rawClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw recusaDoUpload(response.code, body, response.body?.contentType())
            }
            // A body that decodes to null, such as the JSON literal null, becomes an
            // IllegalStateException.
            ApiClient.moshi.adapter(responseType).fromJson(body)
                ?: throw IllegalStateException("Resposta vazia do servidor.")
        }
    }

    /** Sobe um arquivo para a rota de [target]: vem como [ArquivoEnviado]. */
    suspend fun uploadMedia(
        target: UploadTarget,
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String,
    ): ArquivoEnviado = uploadBase(ArquivoEnviado::class.java, target.path, UploadPayload(fileBytes), fileName, mimeType)

    /** Mídia de uma conversa: vem como [AnexoDaConversa] do envio, ou null se o envio falhar. */
    suspend fun uploadChatMedia(
        conversaId: Long,
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String,
    ): AnexoDaConversa? = runCatching {
        // Any exception, including server refusals and decoding errors, becomes null here.
        uploadBase(
            AnexoDaConversa::class.java,
            "/api/chats/$conversaId/media/envios",
            UploadPayload(fileBytes), fileName, mimeType,
        )
    }.getOrNull()
}
