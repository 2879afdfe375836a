package generation

import app.albetro.core.net.ApiClient
import app.origin.ApiConfig
import jobs.GenerationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The server's event stream (SSE at api/realtime/stream) for some channels, read on its own thread
 * while started; [awaitResult] waits for the event that ends a job. Each event's data is read as
 * JSON with jobId, status ("completed" or "failed") and error.
 */
class GenerationStream {
    val started = AtomicBoolean(false)
    @Volatile var lastEvent: String? = null
    var retries = 0
    val moshi = lazy { ApiClient.rawClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build() }
    private val events = MutableSharedFlow<JSONObject>(extraBufferCapacity = 64)
    @Volatile private var thread: Thread? = null
    @Volatile private var activeCall: Call? = null

    fun startListening(channels: String) {
        if (!started.compareAndSet(false, true)) return
        val t = Thread({ listen(channels) }, "GenerationStream").apply { isDaemon = true }
        thread = t
        t.start()
    }

    // thread is cleared before activeCall is read: a reader that sets activeCall after this read
    // then sees it is no longer the thread and cancels its own call.
    fun stop() {
        started.set(false)
        val t = thread
        thread = null
        activeCall?.cancel()
        t?.interrupt()
    }

    fun handleEvent(data: String) {
        runCatching { JSONObject(data) }.getOrNull()?.let { events.tryEmit(it) }
    }

    /** The end of job [jobId], or null when it doesn't come within [timeoutSeconds]. */
    suspend fun awaitResult(jobId: String, type: String, timeoutSeconds: Long): GenerationResult? =
        withTimeoutOrNull(timeoutSeconds * 1000) {
            val end = events.first { it.optString("jobId") == jobId && it.optString("status") in setOf("completed", "failed") }
            if (end.optString("status") == "failed") GenerationResult.Failed(end.optString("error").ifBlank { null }) else GenerationResult.Completed
        }

    // Reads the stream while started, again after each drop, with backoff 1/2/4/8/16 s.
    private fun listen(channels: String) {
        while (started.get() && thread === Thread.currentThread()) {
            val request = Request.Builder().url("${ApiConfig.BASE_URL}/api/realtime/stream?channels=$channels")
                .header("Accept", "text/event-stream").header("Cache-Control", "no-cache")
            lastEvent?.let { request.header("Last-Event-ID", it) }
            var connected = false
            try {
                val call = moshi.value.newCall(request.build()).also { activeCall = it }
                if (thread !== Thread.currentThread()) call.cancel()
                call.execute().use { resp ->
                    val source = resp.body?.source()
                    if (resp.isSuccessful && source != null) {
                        var id: String? = null
                        val data = StringBuilder()
                        while (started.get() && thread === Thread.currentThread() && !source.exhausted()) {
                            val line = source.readUtf8Line() ?: break
                            when {
                                line.isEmpty() -> {
                                    connected = true
                                    if (id != null) lastEvent = id
                                    if (data.isNotEmpty()) handleEvent(data.toString())
                                    id = null
                                    data.clear()
                                }
                                line.startsWith(":") -> {}
                                line.startsWith("id:") -> id = line.removePrefix("id:").trim()
                                line.startsWith("data:") -> {
                                    if (data.isNotEmpty()) data.append('\n')
                                    data.append(line.removePrefix("data:").trimStart())
                                }
                            }
                        }
                        connected = true
                    }
                }
            } catch (t: Throwable) {
            }
            if (!started.get()) break
            if (connected) retries = 0
            val wait = minOf(30_000L, 1_000L shl minOf(retries, 4))
            retries++
            try { Thread.sleep(wait) } catch (e: InterruptedException) { break }
        }
    }
}
