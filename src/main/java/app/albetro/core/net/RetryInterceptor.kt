/*
 * Re-sends GET requests that throw IOException or return 5xx, sleeping between tries, for at most
 * maxRetries + 1 calls in total. Every other method gets a single call: its exception is rethrown
 * at once, and its 5xx is returned as is.
 */
package app.albetro.core.net

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries with exponential backoff, up to [maxRetries] times, for transient
 * failures on GET requests:
 * - IOException (timeout, connection refused / reset DNS, ...)
 * - HTTP 5xx
 *
 * Skipped for POST/PUT/PATCH/DELETE.
 */
class RetryInterceptor(
    private val maxRetries: Int = 3,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isGet = request.method == "GET"

        var lastError: IOException? = null
        for (attempt in 0..maxRetries) {
            try {
                val response = chain.proceed(request)
                // The last attempt's 5xx is returned, not thrown. An earlier one is closed before
                // the retry so its connection is released.
                if (response.code >= 500 && isGet && attempt < maxRetries) {
                    response.close()
                    sleepBackoff(attempt)
                    continue
                }
                return response
            } catch (e: IOException) {
                lastError = e
                if (!isGet || attempt >= maxRetries) throw e
                sleepBackoff(attempt)
            }
        }
        // Reached only when maxRetries is negative and the loop never runs, so lastError is still
        // null.
        throw lastError ?: IOException("Request failed after $maxRetries retries")
    }

    private fun sleepBackoff(attempt: Int) {
        try {
            // 250ms, 500ms, 1s
            Thread.sleep((1L shl attempt) * 250L)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and turns the interrupt into an IOException, which
            // escapes the loop without further retries.
            Thread.currentThread().interrupt()
            throw IOException("Interrupted during retry backoff", e)
        }
    }
}
