/*
 * Asks the API for a creative job's status, returning null on any thrown failure.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.CreativeJobStatus

internal suspend fun CreativeReviewViewModel.fetchCreativeStatus(jobId: String): CreativeJobStatus? = try {
    ApiClient.creative.getCreativeJobStatus(jobId)
} catch (_: Throwable) {
    null
}
