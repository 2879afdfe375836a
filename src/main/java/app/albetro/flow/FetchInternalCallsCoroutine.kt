/*
 * Asks the server to end the given call, silently discarding any failure.
 */
package app.albetro.flow

import app.albetro.core.net.ApiClient

class FetchInternalCallsCoroutine(
    private val callId: Long,
) {
    suspend fun run() {
        runCatching { ApiClient.internalCalls.endInternalCall(callId) }
    }
}
