/*
 * Maps a creative job status to an outcome. A non-empty result URL wins, then a failed state;
 * otherwise it returns null.
 */
package app.albetro.ui3

import generation.GenerationErrors
import app.albetro.feature.marketing.CreativeJobStatus

internal object CreativeJobMapper {
    @JvmStatic
    fun toOutcome(status: CreativeJobStatus?): CreativeOutcome? {
        // An empty URL counts as missing, so a failed state can still be reported.
        val finishedUrl = status?.result?.url?.takeIf { it.isNotEmpty() }
        return when {
            finishedUrl != null -> ReadyUrl(finishedUrl)
            status?.state == "failed" -> Failed(GenerationErrors.cleanErrorMessage(status.error))
            else -> null
        }
    }
}
