/*
 * Fetches a studio job's status once through the shared API client, turning any thrown failure
 * into a null result so callers see either a status or nothing.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CreativeJobStatus
import kotlinx.coroutines.CoroutineScope

class FetchCreativeJobStatusCoroutine(
    private val scope: CoroutineScope,
    private val repository: ArtRepository,
    private val studioJobId: String,
) {
    suspend fun run(): CreativeJobStatus? {
        // Estado (throwable) → null.
        val r = runCatching { ApiClient.studio.getJobStatus(studioJobId) }
        return r.getOrNull()
    }
}
