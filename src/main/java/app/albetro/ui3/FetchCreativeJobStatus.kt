/*
 * Asks the studio API for one creative job's status. Any exception from the request becomes null
 * instead of being thrown.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CreativeJobStatus
import kotlinx.coroutines.CoroutineScope

internal class FetchCreativeJobStatus(
    private val scope: CoroutineScope,
    private val service: StudioViewModel,
    private val jobId: String,
) {
    suspend operator fun invoke(): CreativeJobStatus? =
        runCatching { ApiClient.studio.getCreativeJobStatus(jobId) }.getOrNull()
}
