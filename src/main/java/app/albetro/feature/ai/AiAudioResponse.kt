/*
 * Holds an audio request's result: success flag, run, steps, transcription and mission id, all
 * optional.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiAudioResponse(
    val success: Boolean? = null,
    val run: AiRun? = null,
    val steps: List<AiRunStep>? = null,
    val transcription: AiTranscription? = null,
    val missionId: Int? = null,
)
