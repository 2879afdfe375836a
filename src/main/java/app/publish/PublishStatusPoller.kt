package app.publish

import app.albetro.ui4.PublishStatus
import app.origin.ApiConfig
import okhttp3.Request

/**
 * [PublishStatusPoller] — waits for a site publish job to finish. Each round first reads the
 * job's server-sent event stream, then polls the job's status once; after [MAX_RECONNECTS]
 * rounds without a terminal state it gives up with [AutomationUiState.Pending].
 */
class PublishStatusPoller(
    private val api: BrivoTraState,
    private val siteId: Int,
    private val jobId: String,
    private val onProgress: (PublishProgress) -> Unit,
) {
    suspend fun run(): AutomationUiState {
        var reconnects = 0
        // There are at most three rounds, and each round makes up to two requests.
        while (reconnects < MAX_RECONNECTS) {
            // A failed or ended stream falls through to a single status poll.
            val streamed = runCatching { streamStatus() }.getOrNull()
            if (streamed != null) return streamed
            val snapshot = runCatching { fetchStatus() }.getOrNull()
            if (snapshot != null) {
                val state = snapshot["state"] as? String
                val failedReason = snapshot["failedReason"] as? String
                // Any other state, such as one still running, gives no result and uses up the
                // round.
                val result: AutomationUiState? = when (state) {
                    "completed" -> AutomationUiState.Done
                    "failed" -> PublishFailed(failureMessage(failedReason))
                    else -> null
                }
                if (result != null) return result
            }
            // The count rises after both a stream error and a non-terminal poll.
            reconnects += 1
        }
        return AutomationUiState.Pending
    }

    /** Reads GET /api/sites/<siteId>/publish-jobs/<jobId>/stream; null if it ends without a result. */
    private fun streamStatus(): AutomationUiState? {
        val request = Request.Builder()
            .url("${ApiConfig.BASE_URL}/api/sites/$siteId/publish-jobs/$jobId/stream")
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()
        // use closes the response on every return inside the block.
        api.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val source = response.body?.source() ?: return null
            // The event name carries over to later data lines until another "event:" line.
            var event = "message"
            while (!source.exhausted()) {
                val line = source.readUtf8Line() ?: break
                if (line.startsWith("event:")) {
                    event = line.removePrefix("event:").trim()
                } else if (line.startsWith("data:")) {
                    // Unparseable data becomes null. A "failed" event then gets the generic
                    // message, and progress is skipped.
                    val data = runCatching { api.mapAdapter.fromJson(line.removePrefix("data:").trim()) }.getOrNull()
                    // An "error" event ends the stream early so the status poll runs.
                    when (event) {
                        "failed" -> return PublishFailed(failureMessage(data?.get("reason") as? String))
                        "progress" -> if (data != null) onProgress(PublishStatus.progressFromMap(data))
                        "done" -> return AutomationUiState.Done
                        "error" -> return null
                    }
                }
            }
            // A stream that ends without a terminal event counts as a round.
            return null
        }
    }

    /** GET /api/sites/<siteId>/publish-jobs/<jobId>; the parsed body, or null if the call failed. */
    private fun fetchStatus(): Map<String, Any?>? {
        val request = Request.Builder()
            .url("${ApiConfig.BASE_URL}/api/sites/$siteId/publish-jobs/$jobId")
            .build()
        return api.client.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body?.let { api.mapAdapter.fromJson(it.string()) } else null
        }
    }

    /**
     * For example, "timeout" gives "A publicação falhou: timeout", while null or blank gives "A
     * publicação falhou.".
     */
    private fun failureMessage(reason: String?): String =
        reason?.takeIf { it.isNotBlank() }?.let { "A publicação falhou: $it" } ?: "A publicação falhou."

    companion object {
        /** Stream-then-poll rounds before giving up. */
        private const val MAX_RECONNECTS = 3
    }
}
