/*
 * Transcription result whose text, duration and language may each be absent.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiTranscription(
    val text: String? = null,
    val duration: Double? = null,
    val language: String? = null,
)
