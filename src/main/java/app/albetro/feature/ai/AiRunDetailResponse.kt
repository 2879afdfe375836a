/*
 * Bundles an optional run, its optional steps and an optional mission id.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiRunDetailResponse(
    val run: AiRun? = null,
    val steps: List<AiRunStep>? = null,
    val missionId: Long? = null
)
