package publish.model

import config.ApiDefaults
import okhttp3.Request
import parsing.toPublishProgress

/**
 * Acompanha um job de publicação assíncrona até o fim: stream (SSE) com reconexão e polling como fallback.
 * Devolve [PublishResult.Completed] no fim normal, [Falhou] se o job caiu em erro, ou [PublishResult.Timeout]
 * se as tentativas se esgotaram. O [onProgress] recebe os eventos de progresso.
 */
class PublishJobWatcher(
    private val api: PublishApi,
    private val siteId: Long,
    private val jobId: String,
    private val onProgress: (ProgressoDaPublicacao) -> Unit,
) {
    /**
     * Acompanha o job por stream (SSE), e polling só como fallback. Devolve Completed no fim normal, Falhou se o
     * job caiu em erro, ou Timeout após 3 tentativas sem resposta definitiva.
     */
    suspend fun watch(): PublishResult {
        // Up to three rounds, each a stream attempt followed by one status query, with no pause
        // between rounds; Timeout only after all three end without a final state.
        repeat(3) {
            // runCatching turns network and read errors into null, which sends this round to the
            // status query.
            val outcome: PublishResult? = runCatching {
                val request = Request.Builder()
                    .url("${ApiDefaults.BASE_URL}/api/sites/$siteId/publish-jobs/$jobId/stream")
                    .header("Accept", "text/event-stream")
                    .header("Cache-Control", "no-cache")
                    .build()
                api.httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val source = response.body?.source()
                        if (source != null) {
                            // nome do último "event:" recebido; vale para as linhas "data:" seguintes
                            var event = "message"
                            lines@ while (!source.exhausted()) {
                                val line = source.readUtf8Line() ?: break
                                if (line.startsWith("event:")) {
                                    event = line.removePrefix("event:").trim()
                                } else if (line.startsWith("data:")) {
                                    // Unparseable JSON gives null data: progress is skipped, and
                                    // "failed" still ends with the generic message.
                                    val data = runCatching {
                                        api.mapAdapter.fromJson(line.removePrefix("data:").trim())
                                    }.getOrNull()
                                    // The event name carries over to later data lines until the
                                    // next "event:" line; unknown events are ignored.
                                    when (event) {
                                        "failed" -> {
                                            val reason = (data?.get("reason") as? String)?.takeIf { it.isNotBlank() }
                                            return@use Falhou(
                                                if (reason != null) "A publicação falhou: $reason" else "A publicação falhou.",
                                            )
                                        }
                                        "progress" -> if (data != null) onProgress(data.toPublishProgress())
                                        "done" -> return@use PublishResult.Completed
                                        "error" -> break@lines
                                    }
                                }
                            }
                        }
                    }
                    null
                }
            }.getOrNull()
            // Null also covers a non-success response, a missing body, a stream that ends without
            // "done" or "failed", and an "error" event, which breaks out of the read loop.
            when (outcome) {
                is PublishResult.Completed -> return outcome   // done: fim normal — não é falha
                is Falhou -> return outcome                    // job caiu em erro real — NÃO reconecta, NÃO polla
                else -> {}                                     // stream caiu/sem desfecho → consulta o estado do job
            }
            val snap = runCatching {
                val request = Request.Builder()
                    .url("${ApiDefaults.BASE_URL}/api/sites/$siteId/publish-jobs/$jobId")
                    .build()
                api.httpClient.newCall(request).execute().use { response ->
                    val body = response.body
                    if (response.isSuccessful && body != null) api.mapAdapter.fromJson(body.string()) else null
                }
            }.getOrNull()
            if (snap != null) {
                // Any other state, or a failed query, goes on to the next round.
                val state = snap["state"] as? String
                if (state == "completed") return PublishResult.Completed
                if (state == "failed") {
                    // The status query reads the reason from "failedReason", while the stream
                    // reads it from "reason".
                    val reason = (snap["failedReason"] as? String)?.takeIf { it.isNotBlank() }
                    return Falhou(
                        if (reason != null) "A publicação falhou: $reason" else "A publicação falhou.",
                    )
                }
            }
        }
        return PublishResult.Timeout
    }

}
