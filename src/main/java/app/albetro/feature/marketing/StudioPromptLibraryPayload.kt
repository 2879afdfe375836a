/*
 * Holds a prompt list and its stats, both optional and null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioPromptLibraryPayload(
    val prompts: List<StudioPrompt>? = null,
    val stats: StudioPromptStats? = null,
)
