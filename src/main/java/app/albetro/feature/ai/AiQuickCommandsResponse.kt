/*
 * Moshi-serialized response that bundles quick commands, image providers and video providers; any
 * absent list defaults to empty.
 */
package app.albetro.feature.ai

import app.albetro.feature.marketing.PreparacaoDeVideo.MotorDeVideo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiQuickCommandsResponse(
    val commands: List<AiQuickCommand> = emptyList(),
    val imageProviders: List<AiImageProvider> = emptyList(),
    val videoProviders: List<MotorDeVideo> = emptyList(),
)
