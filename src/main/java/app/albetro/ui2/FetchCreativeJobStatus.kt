package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CreativeJobStatus

/** Qualquer erro -> null. */
suspend fun CreativeViewModel.FetchCreativeJobStatus(jobId: String): CreativeJobStatus? {
    // Callers get null for any failure, cancellation included.
    return runCatching { ApiClient.creative.jobStatus(jobId) }.getOrNull()
}
