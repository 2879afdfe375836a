/*
 * Carries an optional run reply and derives one run id.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiRunResponse(
    val id: Long? = null,
    val runId: Long? = null,
    val accepted: Boolean? = null,
    val status: String? = null,
    val message: String? = null,
    val run: AiRun? = null
) {
    /**
     * Tries runId, then the nested run's id, then id, and gives 0 when all are null.
     */
    val resolvedRunId: Long
        get() = runId ?: run?.id?.toLong() ?: id ?: 0L
}
