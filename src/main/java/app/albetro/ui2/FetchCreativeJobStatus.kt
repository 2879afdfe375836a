/*
 * Asks the creative API for a job's status; a null result stands for any thrown failure.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CreativeJobStatus
import app.albetro.ui3.CreativeViewModel

/** Qualquer erro -> null. */
suspend fun CreativeViewModel.FetchCreativeJobStatus(jobId: String): CreativeJobStatus? {
    return runCatching { ApiClient.creative.getCreativeStatus(jobId) }.getOrNull()
}
