/*
 * Uploads one in-memory file in parts. It opens an upload with a JSON post, then derives the part
 * size and part count from the reply. It sends the parts through uploadAllPartsCoroutine and posts
 * the collected part tags to the concluir endpoint. That final reply is parsed as responseClass.
 * The token from the opening reply builds the path for every later call, including the background
 * abort.
 */
package upload

import app.albetro.core.media.ArquivoDoLoteDeEnvios
import app.albetro.core.media.PedidoDeConcluirEnvio
import app.albetro.core.media.PedidoDoLoteDeEnvios
import app.albetro.core.media.RespostaDoLoteDeEnvios
import app.albetro.core.net.ApiClient
import D.UploadException
import g6.u0
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

suspend fun <T> batchUploadCoroutine(
    qualidade: ArquivoMultipart,
    basePath: String,
    nome: String,
    mime: String,
    loteCliente: ApiCallback?,
    responseClass: Class<T>,
    progressListener: ((Double) -> Unit)?,
): T {
    val tamanho = qualidade.bytes.size.toLong()
    val podeTentarLote = !MediaUploader.uploadAborted
    // With a lote client, the request goes to the /lote sub-path and carries "none" plus the
    // client's referencia; otherwise both fields are null.
    val loteUrl = if (loteCliente != null) "$basePath/lote" else basePath
    val requestBody = ArquivoDoLoteDeEnvios(nome, mime, tamanho)
        .let { arquivo ->
            PedidoDoLoteDeEnvios(
                podeTentarLote,
                u0.d(arquivo),
                if (loteCliente != null) "none" else null,
                loteCliente?.referencia,
            )
        }
        .let { pedido -> ApiClient.moshi.adapter(PedidoDoLoteDeEnvios::class.java).toJson(pedido) }
    val loteResponse = MediaUploader.postJson(loteUrl, requestBody)
    val primeiroEnvio = ApiClient.moshi.adapter(RespostaDoLoteDeEnvios::class.java).fromJson(loteResponse)
        ?.envios
        ?.firstOrNull()
    // Only a first envio with a non-empty token continues; otherwise the server's recusa error, or
    // a fixed message, is thrown.
    val lote = primeiroEnvio
        ?.takeIf { !it.token.isNullOrEmpty() }
        ?: throw UploadException(primeiroEnvio?.recusa?.error ?: "O envio não abriu. Tente de novo.")
    val token = URLEncoder.encode(lote.token.orEmpty(), "UTF-8")
    // URLEncoder applies form encoding, which turns spaces into "+", so they are rewritten as %20
    // for use in a path segment.
    val basePathParticoes = basePath + "/" + token.replace("+", "%20")
    // 8 MiB when the server gives no usable part size
    val partChunk = lote.parteBytes?.takeIf { it > 0 } ?: 8388608
    // Ceiling division with a floor of one part: 20,000,000 bytes at 8,388,608 gives 3 parts, and
    // an empty file still gives 1.
    val partCount = maxOf(1L, (tamanho + partChunk - 1) / partChunk).toInt()
    val upload = lote.direto
    val partUrlsDirect = upload?.partes
        ?.takeIf { it.size == partCount }
        ?.takeIf { partes -> partes.isEmpty() || partes.all { url -> url.startsWith("https://") } }
    // Parallel part uploads only when direct URLs are available
    val semaphore = Semaphore(
        permits = if (partUrlsDirect != null && !MediaUploader.uploadAborted) 3 else 1
    )

    // Mutable counter shared by every part coroutine, so progress reflects bytes sent across all
    // parts.
    val totalUploaded = Ref.LongRef()
    try {
        val partEtags = uploadAllPartsCoroutine(
            partCount,
            partChunk,
            tamanho,
            qualidade,
            semaphore,
            basePathParticoes,
            partUrlsDirect,
            totalUploaded,
            progressListener
        )
        val concluirBody = PedidoDeConcluirEnvio(partEtags)
            .let { pedido -> ApiClient.moshi.adapter(PedidoDeConcluirEnvio::class.java).toJson(pedido) }
        return MediaUploader.postJson("$basePathParticoes/concluir", concluirBody)
            .let { resposta -> ApiClient.moshi.adapter(responseClass).fromJson(resposta) }
            ?: throw UploadException("Não foi possível concluir o envio. Tente de novo.")
    } catch (e: Throwable) {
        // Any failure after the upload was opened aborts it in the background
        MediaUploader.scope.launch { abortUpload(basePathParticoes) }
        throw e
    }
}
