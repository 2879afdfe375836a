/*
 * Holds a list of niche prompts; a missing prompts key reads as empty.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiNichePromptsResponse(
    val prompts: List<AiNichePromptDto> = emptyList(),
)
